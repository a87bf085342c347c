package com.calravex.ui.cash.valnerex.calnelin.paymenthistory

import state.ViewState

/**
 * Upcoming and past statement items are kept as two separate lists.
 */
data class PaymentHistoryState(
        val upcomingPaymentItems: List<AutomatedStatementItem>,
        val paymentHistoryItems: List<AutomatedStatementItem>
) : ViewState
