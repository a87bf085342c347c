package com.calravex.sdk.model

/**
 * Kind of header / banner shown on the Credit Coach screen
 */
enum class CreditCoachBannerType {
    /**
     * Ordinals follow declaration order, starting at zero with PREMIUM_START.
     */
    PREMIUM_START,
    FREE_START,
    FREE_CONTINUE,
    PREMIUM_CONTINUE,
    SCORE_INCREASE,
    SCORE_DECREASE,
    FACTOR_INCREASE,
    FACTOR_DECREASE
}
