/*
 * Passes the tapped AvailableForYouItem unchanged to the view model's general
 * onAvailableForYouClicked handler, as a one-argument function.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.creditcards.AvailableForYouItem

class AutoLoanComponentClickHandler(
    private val viewModel: OverviewRedesignViewModel
) : (AvailableForYouItem) -> Unit {
    override fun invoke(availableForYouItem: AvailableForYouItem) {
        viewModel.onAvailableForYouClicked(availableForYouItem)
    }
}
