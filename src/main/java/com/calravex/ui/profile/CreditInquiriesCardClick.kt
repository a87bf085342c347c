/*
 * Passes a tapped credit inquiries card item unchanged to the view model's card click handler.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.creditinquiries.CreditInquiriesCardItem

internal class CreditInquiriesCardClick(private val viewModel: OverviewRedesignViewModel) : (CreditInquiriesCardItem) -> Unit {
    override fun invoke(item: CreditInquiriesCardItem) {
        viewModel.onCreditInquiriesCardClicked(item)
    }
}
