package com.calravex.ui.offers.personalloans.ui

import com.calravex.ui.items.potentialfactor.PotentialFactorItem

/**
 * Handler to handle the click event when user clicks on the potential factor card itself
 */
internal class PotentialFactorCardHandler(private val viewModel: PersonalLoansOffersViewModel) :
    (PotentialFactorItem) -> Unit {
    /**
     * Fires for taps on the card body; link and action taps have their own handlers.
     */
    override fun invoke(potentialFactorItem: PotentialFactorItem) {
        viewModel.onPotentialFactorClicked(potentialFactorItem)
    }
}
