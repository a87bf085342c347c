package com.calravex.ui.profile

import com.calravex.ui.items.potentialfactor.PotentialFactorItem
import com.calravex.ui.items.potentialfactor.SmallActionItem

class PotentialFactorActionClickHandler(
    private val viewModel: OverviewRedesignViewModel
) : (PotentialFactorItem, SmallActionItem) -> Unit {
    /**
     * The factor item and the tapped action reach onPotentialFactorActionClicked unchanged, in that order.
     */
    override fun invoke(item: PotentialFactorItem, actionItem: SmallActionItem) {
        viewModel.onPotentialFactorActionClicked(item, actionItem)
    }
}
