/*
 * List item for an upcoming payment, holding the due amount, the days-due text, a pending status
 * and an action that defaults to a no-op.
 */
package app.valnerex.history

import com.calravex.ui.cash.valnerex.views.paymenthistory.ValneRexPendingPaymentStatus

data class ValneRexUpcomingPaymentItem(
    val dueAmount: Double,
    val daysDue: String,
    val status: ValneRexPendingPaymentStatus,
    val action: () -> Unit = {},
) : ValneRexPaymentListItem()
