/*
 * The thirteen actions a cash balance module can offer, from card management to check deposits.
 */
package com.calravex.ui.cash.dashboard.redesign.viewholder

enum class CashBalanceModuleAction {
    MANAGE_CARD, DRAWER, ACCOUNT_NUMBER, ADD_MONEY, DIRECT_DEPOSIT, CASH_BACK_OFFERS, FEE_FREE_ATM, BANK_TRANSFER, MOBILE_DEVICE_PROTECTION, PRICE_PROTECTION, DEPOSIT_CASH, PAY_A_BILL, DEPOSIT_A_CHECK
}
