package com.calravex.ui.profile

import com.calravex.ui.items.potentialfactor.PotentialFactorItem

class PotentialFactorLinkClickHandler(
    private val viewModel: OverviewRedesignViewModel
) : (PotentialFactorItem, String) -> Unit {
    /**
     * The item and p1 reach onPotentialFactorLinkClicked unchanged, in that order.
     */
    override fun invoke(p0: PotentialFactorItem, p1: String) {
        viewModel.onPotentialFactorLinkClicked(p0, p1)
    }
}
