package com.calravex.ui.profile

import com.calravex.ui.items.potentialfactor.PotentialFactorItem

class PotentialFactorLinkClickHandler(
    private val viewModel: OverviewRedesignViewModel
) : (PotentialFactorItem, String) -> Unit {
    /**
     * The item and p1 reach onLinkClicked unchanged, in that order.
     */
    override fun invoke(p0: PotentialFactorItem, p1: String) {
        viewModel.onLinkClicked(p0, p1)
    }
}
