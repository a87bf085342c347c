package com.calravex.ui.credit.plprequal.module

/**
 * What a high-score user wants a personal loan for, as picked on the personal loan upsell.
 */
enum class PersonalLoanUpsellHighScoreReason {
    DEBT_CONSOLIDATION,
    HOME_IMPROVEMENT,
    MAJOR_PURCHASE,
    TRAVEL,
    UNEXPECTED_EXPENSE,
    OTHER,
}
