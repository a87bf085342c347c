package com.calravex.ui.credit.actiondetail

/**
 * Passes the tooltip string unchanged to the view model handler.
 */
class ImproveGradeHeaderPotentialTooltipForwarder(private val viewModel: ActionDetailViewModel): (String) -> Unit{
    override fun invoke(p1: String) {
        viewModel.onActionDetailPotentialTooltipClicked(p1)
    }

}
