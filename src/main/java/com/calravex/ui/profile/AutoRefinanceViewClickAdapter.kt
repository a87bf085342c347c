/*
 * Forwards an auto loan refinance item to the view model's refinance-details handler when invoked,
 * passing it unchanged.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.loanoffer.AutoLoanRefinanceItem

private class AutoRefinanceViewClickAdapter(
    private val viewModel: OverviewRedesignViewModel
) : (AutoLoanRefinanceItem) -> Unit {
    override fun invoke(item: AutoLoanRefinanceItem) {
        viewModel.onRefinanceDetailsClicked(item)
    }
}
