package com.calravex.ui.credit.plprequal.module

/**
 * What a high-score user wants a personal loan for, as picked on the profile's loan purpose list.
 */
enum class PersonalLoanHighScoreApplicationReason {
    TRAVEL,
    HOME_IMPROVEMENT,
    WEDDING,
    MEDICAL,
    SWIMMING_POOL,
    OTHER,
}
