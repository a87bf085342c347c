/*
 * Declares eighteen cash dashboard link constants with no fields or methods; their ordinals follow
 * declaration order, so inserting or reordering entries shifts every later ordinal.
 */
package com.calravex.ui.cash.dashboard.account

enum class CashDeepLinks {
    CREDIT_BOOSTER,
    CREDIT_BOOSTER_ENROLLMENT,
    CREDIT_BOOSTER_STATEMENTS,
    CREDIT_BOOSTER_SCORE_PROGRESS,
    CASH_DIRECT_DEPOSIT,
    CASHBACK_OFFERS,
    PLAID_TRANSFER,
    BILL_PAY,
    DEVICE_PROTECTION,
    PRICE_PROTECTION,
    CASH_MANAGE_CARD,
    CASH_ATM_LOCATOR,
    CASH_INSTANT_TRANSFERS,
    CASH_CHECK_DEPOSIT,
    CASH_SETTINGS,
    CASH_DEPOSIT,
    MANUAL_PAYMENT,
    BUILDER_ONLY_ENROLLMENT
}
