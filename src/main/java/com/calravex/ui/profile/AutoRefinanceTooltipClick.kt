/*
 * Forwards the refinance item and its source string, in that order, to the view model's refinance
 * tooltip handler.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.loanoffer.AutoLoanRefinanceItem

internal class AutoRefinanceTooltipClick(
    private val viewModel: OverviewRedesignViewModel
) : (AutoLoanRefinanceItem, String) -> Unit {

    override fun invoke(item: AutoLoanRefinanceItem, source: String) {
        viewModel.onRefinanceTooltipClicked(item, source)
    }
}
