/*
 * Forwards a click on an auto loan refinance item to the view model's refinance-item handler,
 * passing it unchanged.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.loanoffer.AutoLoanRefinanceItem

private class AutoRefinanceCardClickAdapter(
    private val viewModel: OverviewRedesignViewModel
) : (AutoLoanRefinanceItem) -> Unit {
    override fun invoke(item: AutoLoanRefinanceItem) {
        viewModel.onRefinanceItemClicked(item)
    }
}
