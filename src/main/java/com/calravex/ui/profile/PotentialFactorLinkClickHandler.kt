package com.calravex.ui.profile

import com.calravex.ui.items.potentialfactor.PotentialFactorItem

class PotentialFactorLinkClickHandler(
    private val viewModel: OverviewRedesignViewModel
) : (PotentialFactorItem, String) -> Unit {
    /**
     * The item and url reach onPotentialFactorLinkClicked unchanged, in that order.
     */
    override fun invoke(item: PotentialFactorItem, url: String) {
        viewModel.onPotentialFactorLinkClicked(item, url)
    }
}
