/*
 * Payment-history entry with a due amount, pending status and no-op default action.
 */
package com.calravex.ui.cash.valnerex.views.paymenthistory

data class ValneRexIncompletePaymentItem(
    val dueAmount: Double,
    val status: ValneRexPendingPaymentStatus,
    val action: () -> Unit = {}
) : ValneRexPaymentItem()
