/*
 * Passes the tapped AvailableForYouItem unchanged to onAvailableForYouCreditCardClicked on the
 * view model, as a one-argument function value.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.creditcards.AvailableForYouItem

class CreditCardComponentClickHandler(
    private val viewModel: OverviewRedesignViewModel
) : (AvailableForYouItem) -> Unit {
    override fun invoke(availableForYouItem: AvailableForYouItem) {
        viewModel.onAvailableForYouCreditCardClicked(availableForYouItem)
    }
}
