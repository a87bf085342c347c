/*
 * Forwards each AutoLoanOfferItem to onViewAutoLoanOfferClicked, which differs from the
 * onAutoLoanOfferClicked handler that AutoLoanOfferFunction calls.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.loanoffer.AutoLoanOfferItem

class ViewAutoLoanOfferFunction(private val viewModel: OverviewRedesignViewModel) : Function1<AutoLoanOfferItem, Unit> {
    override fun invoke(item: AutoLoanOfferItem) = viewModel.onViewAutoLoanOfferClicked(item)
}
