/*
 * Takes a PaymentHistoryCardItem like the other payment history handlers, but forwards it to the
 * notification-click method.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.paymenthistory.PaymentHistoryCardItem

class PaymentHistoryViewNotificationHandler(
  private val viewModel: OverviewRedesignViewModel
) : Function1<PaymentHistoryCardItem, Unit> {
  override fun invoke(item: PaymentHistoryCardItem) {
    viewModel.onViewNotificationClicked(item)
  }
}
