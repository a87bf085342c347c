/*
 * Wraps the view model as an (AutoLoanOfferItem) -> Unit function value that hands each item to
 * onAutoLoanOfferClicked unchanged.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.loanoffer.AutoLoanOfferItem

class AutoLoanOfferFunction(private val viewModel: OverviewRedesignViewModel) : Function1<AutoLoanOfferItem, Unit> {
    override fun invoke(item: AutoLoanOfferItem) = viewModel.onAutoLoanOfferClicked(item)
}
