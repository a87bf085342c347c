/*
 * Sends a LoanOfferItem to onViewLoanOfferClicked rather than to onLoanOfferNavigate or
 * onLoanOfferSelected.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.loanoffer.LoanOfferItem

class LoanOfferDetailsFunction(private val viewModel: OverviewRedesignViewModel) : Function1<LoanOfferItem, Unit> {
    override fun invoke(item: LoanOfferItem) = viewModel.onViewLoanOfferClicked(item)
}
