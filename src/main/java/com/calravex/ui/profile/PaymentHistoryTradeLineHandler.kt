/*
 * One-argument callback passing the payment history card item to the view model's trade-line click
 * method.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.paymenthistory.PaymentHistoryCardItem

class PaymentHistoryTradeLineHandler(
  private val viewModel: OverviewRedesignViewModel
) : Function1<PaymentHistoryCardItem, Unit> {
  override fun invoke(item: PaymentHistoryCardItem) {
    viewModel.onTradeLineClicked(item)
  }
}
