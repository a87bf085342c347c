package com.calravex.ui.offers.personalloans.ui

import com.calravex.ui.items.potentialfactor.PotentialFactorItem

/**
 * Handler for the click on a link of a potential factor item
 */
internal class PotentialFactorLinkHandler(private val viewModel: PersonalLoansOffersViewModel) :
    (PotentialFactorItem, String) -> Unit {
    /**
     * Uses onPotentialFactorLinkClicked, so the view model knows which factor item held the
     * link.
     */
    override fun invoke(potentialFactorItem: PotentialFactorItem, link: String) {
        viewModel.onPotentialFactorLinkClicked(potentialFactorItem, link)
    }
}
