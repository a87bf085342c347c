/*
 * Fourteen constants that callers use to identify a particular screen of the app.
 */
package com.calravex.util

enum class Screen {
    ACTION_DETAILS,
    AOOP,
    BEST_CARDS,
    BUSINESS_OFFERS,
    CC_DETAIL,
    CC_MKTP,
    CC_OFFERS,
    CREDIT_DETAILS,
    DEBT_DETAILS,
    PL_DETAILS,
    PL_MKTP,
    PL_OFFERS,
    JALDELIN_RESULTS,
    WHATS_CHANGED
}
