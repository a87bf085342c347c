/*
 * List item for an incomplete payment, holding the due amount, a pending status and an action that
 * defaults to a no-op.
 */
package app.valnerex.history

import com.calravex.ui.cash.valnerex.views.paymenthistory.ValneRexPendingPaymentStatus

data class ValneRexIncompletePaymentItem(
    val dueAmount: Double,
    val status: ValneRexPendingPaymentStatus,
    val action: () -> Unit = {},
) : ValneRexPaymentListItem()
