/*
 * Statement payment outcome that the reducer derives and the payment status card displays.
 */
package com.calravex.ui.cash.valnerex.calnelin.paymenthistory.monthlybreakdown

enum class MonthlyBreakdownPaymentStatus {
    COMPLETE,
    INCOMPLETE,
    NONE
}
