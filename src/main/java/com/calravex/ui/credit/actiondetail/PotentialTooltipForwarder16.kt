package com.calravex.ui.credit.actiondetail

/**
 * Passes the tooltip string straight to onActionDetailPotentialTooltipClicked.
 */
class PotentialTooltipForwarder16(private val viewModel: ActionDetailViewModel): (String) -> Unit{
    override fun invoke(p1: String) {
        viewModel.onActionDetailPotentialTooltipClicked(p1)
    }

}
