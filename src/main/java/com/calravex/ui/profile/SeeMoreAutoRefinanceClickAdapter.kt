/*
 * Forwards an auto loan refinance item to the view model's auto loan refinance click handler,
 * unchanged.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.loanoffer.AutoLoanRefinanceItem

private class SeeMoreAutoRefinanceClickAdapter(
    private val viewModel: OverviewRedesignViewModel
) : (AutoLoanRefinanceItem) -> Unit {
    override fun invoke(item: AutoLoanRefinanceItem) {
        viewModel.onAutoLoanRefinanceClicked(item)
    }
}
