/*
 * State of an unpaid amount; decides a pending row's label, color and click action.
 */
package com.calravex.ui.cash.valnerex.views.paymenthistory

enum class ValneRexPendingPaymentStatus {
    PAYMENT_OVERDUE, UPCOMING_PAYMENT, TOTAL_DUE
}
