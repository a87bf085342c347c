/*
 * Payment-history entry for an upcoming payment with due amount, days-due text, status and action.
 */
package com.calravex.ui.cash.valnerex.views.paymenthistory

data class ValneRexUpcomingPaymentItem(
    val dueAmount: Double,
    val daysDue: String,
    val status: ValneRexPendingPaymentStatus,
    val action: () -> Unit = {}
) : ValneRexPaymentItem()
