package com.calravex.ui.credit.actiondetail

/**
 * Passes the tooltip string straight to onActionDetailPotentialTooltipClicked.
 */
class NegativeMarksHeaderPotentialTooltipForwarder(private val viewModel: ActionDetailViewModel): (String) -> Unit{
    override fun invoke(p1: String) {
        viewModel.onActionDetailPotentialTooltipClicked(p1)
    }

}
