/*
 * One-argument callback sending the payment history card item, unchanged, to the view model's
 * card-click method.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.paymenthistory.PaymentHistoryCardItem

class PaymentHistoryCollectionsGuideHandler(
  private val viewModel: OverviewRedesignViewModel
) : Function1<PaymentHistoryCardItem, Unit> {
  override fun invoke(item: PaymentHistoryCardItem) {
    viewModel.onPaymentHistoryCardClicked(item)
  }
}
