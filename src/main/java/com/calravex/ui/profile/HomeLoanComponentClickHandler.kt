/*
 * Forwards an AvailableForYouItem and its isRefinance flag, unchanged and in that order, to the
 * view model's onHomeLoanComponentClicked.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.creditcards.AvailableForYouItem

class HomeLoanComponentClickHandler(
    private val viewModel: OverviewRedesignViewModel
) : (AvailableForYouItem, Boolean) -> Unit {
    override fun invoke(availableForYouItem: AvailableForYouItem, isRefinance: Boolean) {
        viewModel.onHomeLoanComponentClicked(availableForYouItem, isRefinance)
    }
}
