/*
 * Immutable link, text and disclaimer strings, each defaulting to empty when omitted.
 */
package com.calravex.sdk.model

data class DirectDepositFeatureDisclaimerItem(
    val disclaimerLink: String = "",
    val text: String = "",
    val disclaimerText: String = ""
)
