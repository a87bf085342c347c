/*
 * Forwards a payment-history card item and its position, unchanged and in that order, to the view
 * model's onPaymentHistoryUpdateClicked.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.paymenthistory.PaymentHistoryCardItem

class PaymentHistoryUpdateHandler(
    private val viewModel: OverviewRedesignViewModel
) : (PaymentHistoryCardItem, Int) -> Unit {
    override fun invoke(paymentHistoryCardItem: PaymentHistoryCardItem, position: Int) {
        viewModel.onPaymentHistoryUpdateClicked(paymentHistoryCardItem, position)
    }
}
