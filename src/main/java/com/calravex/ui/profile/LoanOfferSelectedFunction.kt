/*
 * Passes each LoanOfferItem to onLoanOfferSelected, while other LoanOfferItem wrappers call
 * onViewLoanOfferClicked or onLoanOfferNavigate.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.loanoffer.LoanOfferItem

class LoanOfferSelectedFunction(private val viewModel: OverviewRedesignViewModel) : Function1<LoanOfferItem, Unit> {
    override fun invoke(item: LoanOfferItem) = viewModel.onLoanOfferSelected(item)
}
