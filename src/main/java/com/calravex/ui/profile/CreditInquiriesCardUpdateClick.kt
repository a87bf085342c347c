/*
 * Passes the credit inquiries card item to the view model's update handler, separate from plain
 * card taps.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.creditinquiries.CreditInquiriesCardItem

internal class CreditInquiriesCardUpdateClick(
    private val viewModel: OverviewRedesignViewModel
) : (CreditInquiriesCardItem) -> Unit {
    override fun invoke(item: CreditInquiriesCardItem) {
        viewModel.onCreditInquiriesCardUpdateClicked(item)
    }
}
