/*
 * Function value that passes the tooltip text unchanged to the view model's
 * onActionDetailPotentialTooltipClicked.
 */
package com.calravex.ui.credit.actiondetail

class CreditUtilizationHeaderPotentialTooltipForwarder(private val viewModel: ActionDetailViewModel): (String) -> Unit{
    override fun invoke(tooltipText: String) {
        viewModel.onActionDetailPotentialTooltipClicked(tooltipText)
    }

}
