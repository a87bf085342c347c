/*
 * List item for one past payment, keyed by the statement ID that is sent when its row is tapped.
 */
package app.valnerex.history

import com.calravex.ui.cash.valnerex.views.paymenthistory.ValneRexPaymentStatus

data class ValneRexPaymentHistoryItem(
    val statementId: String,
    val paymentMonth: String,
    val status: ValneRexPaymentStatus,
) : ValneRexPaymentListItem()
