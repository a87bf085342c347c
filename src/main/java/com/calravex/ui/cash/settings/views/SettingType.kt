/*
 * Enumerates the cash settings entries, from card management and transfers to protection plans,
 * FAQ and chat support.
 */
package com.calravex.ui.cash.settings.views

enum class SettingType {
    MANAGE_CARD,
    CASH_BACK,
    CREDIT_BUILDER,
    PAY_A_BILL,
    ATM_LOCATION,
    BANK_TRANSFER,
    DIRECT_DEPOSIT,
    DEPOSIT_CHECK,
    INSTANT_TRANSFER,
    DEPOSIT_CASH,
    CANCEL_SETTINGS,
    MOBILE_DEVICE_PROTECTION,
    PRICE_PROTECTION,
    FAQ,
    CHAT_SUPPORT
}
