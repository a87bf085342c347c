/*
 * Holds Self Lender card content; the loan may be null, and isSelfLoanV2 defaults to false.
 */
package com.calravex.ui.items.selflender

import com.calravex.sdk.model.PersonalLoan

data class SelfLenderItem(
    val logoUrl: String,
    val bullets: List<String>,
    val applyNowCta: String,
    val moreInfoCta: String,
    val moreInfoBody: String,
    val loan: PersonalLoan?,
    val isSelfLoanV2: Boolean = false
)
