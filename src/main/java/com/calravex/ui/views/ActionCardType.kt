/*
 * Declares eleven constants; declaration order fixes each one's ordinal and the order of values().
 */
package com.calravex.ui.views

enum class ActionCardType {
    CREDIT_INQUIRIES,
    SCORE,
    ACTIONS,
    PAYMENT_HISTORY,
    PAYMENT_HISTORY_GOOD,
    ACCOUNT_MIX,
    CREDIT_USAGE,
    SEARCH_AUTO_INSURANCE,
    PROFILE,
    CHECK_CREDIT_LOCK_STATUS,
    INQUIRY_ATTEMPT
}
