/*
 * Hands the given PotentialFactorItem unchanged to the view model's onCardClicked, as a
 * one-argument function value.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.potentialfactor.PotentialFactorItem

class PotentialFactorCardClickHandler(
    private val viewModel: OverviewRedesignViewModel
) : (PotentialFactorItem) -> Unit {
    override fun invoke(item: PotentialFactorItem) {
        viewModel.onCardClicked(item)
    }
}
