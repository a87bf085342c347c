/*
 * Holds texts and flags for an order consent disclaimer; only the checkbox text and
 * shouldShowSalesTax can be reassigned after construction.
 */
package com.calravex.sdk.model

import androidx.annotation.Keep

@Keep
data class OrderConsentDisclaimerModel (

    val disclaimerTitle: String?,
    val disclaimerBody: String?,
    val disclaimerBody2: String?,
    var disclaimerCheckboxText: String?,
    val disclaimerCheckboxFullText: String?,
    val disclaimerCta: String?,
    val showOrderConsentCheckbox: Boolean? = true,
    val isOnFooter: Boolean? = false,
    val forceShowCheckboxDisclaimer: Boolean? = false,
    val disclaimerCheckboxNoSalesTaxText: String?,
    val disclaimerCheckboxFullNoSalesTaxText: String?,
    var shouldShowSalesTax: Boolean = true
)
