package com.calravex.ui.profile

import com.calravex.ui.items.loanoffer.LoanOfferItem

/**
 * A card tap goes to onLoanOfferNavigate, which is separate from the apply and view-details paths.
 */
class LoanOfferNavigateFunction(private val viewModel: OverviewRedesignViewModel) : Function1<LoanOfferItem, Unit> {
    override fun invoke(item: LoanOfferItem) = viewModel.onLoanOfferNavigate(item)
}
