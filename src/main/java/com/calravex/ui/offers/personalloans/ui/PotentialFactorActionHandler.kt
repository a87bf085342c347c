package com.calravex.ui.offers.personalloans.ui

import com.calravex.ui.items.potentialfactor.PotentialFactorItem
import com.calravex.ui.items.potentialfactor.SmallActionItem

/**
 * Handler for the click on a potential factor item's small action
 */
internal class PotentialFactorActionHandler(private val viewModel: PersonalLoansOffersViewModel) :
    (PotentialFactorItem, SmallActionItem) -> Unit {
    /**
     * The owning factor item travels with the action, so the view model can tell which card's
     * action was tapped.
     */
    override fun invoke(potentialFactorItem: PotentialFactorItem, actionItem: SmallActionItem) {
        viewModel.onSmallActionClicked(potentialFactorItem, actionItem)
    }
}
