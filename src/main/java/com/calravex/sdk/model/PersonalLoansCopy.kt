package com.calravex.sdk.model

/**
 * Personal loans copy contains various copy strings to be used in the
 * personal loans flow.
 */
data class PersonalLoansCopy(
    // Text to be used in personal loans get started screen
    val nonPQPLGetStartedHeader: String? = null,
    val nonPQPLGetStartedTopLabel: String? = null,
    val nonPQPLGetStartedMiddleLabel: String? = null,
    val nonPQPLGetStartedRangeLabel: String? = null,
    val nonPQPLGetStartedButton: String? = null,
    // Text to be used in personal loans offers screen
    val nonPQOffersBullets: List<NonPQOffersBullets>? = null,
    val nonPQPLFooterButton: String? = null,
    val nonPQPLFooterDisclaimer: String? = null,
)
