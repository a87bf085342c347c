package com.calravex.ui.profile

import com.calravex.ui.items.creditcards.AvailableForYouItem

class HomeLoanComponentClickHandler(
    private val viewModel: OverviewRedesignViewModel
) : (AvailableForYouItem, Boolean) -> Unit {
    /**
     * Unlike the other component handlers, a Boolean is forwarded unchanged with the item.
     */
    override fun invoke(p0: AvailableForYouItem, p1: Boolean) {
        viewModel.onHomeLoanComponentClicked(p0, p1)
    }
}
