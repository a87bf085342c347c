/*
 * Immutable view state with the upcoming payment items, typed only as Any, and the payment history
 * entries.
 */
package com.calravex.ui.cash.valnerex.calnelin.paymenthistory

import app.valnerex.history.ValneRexPaymentHistoryItem
import state.ViewState

data class PaymentHistoryState(
        val upcomingPaymentItems: List<Any>,
        val paymentHistoryItems: List<ValneRexPaymentHistoryItem>
) : ViewState
