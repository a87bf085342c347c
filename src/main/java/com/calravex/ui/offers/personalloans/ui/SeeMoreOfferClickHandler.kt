/*
 * Adapts onSeeMoreOfferClicked to a (SeeMoreItem) -> Unit function value, passing each received
 * item straight through.
 */
package com.calravex.ui.offers.personalloans.ui

/** Stores only viewModel. */
internal class SeeMoreOfferClickHandler(
    private val viewModel: com.calravex.ui.offers.personalloans.ui.PersonalLoansOffersViewModel
) : (com.calravex.ui.items.seemore.SeeMoreItem) -> Unit {
    override fun invoke(item: com.calravex.ui.items.seemore.SeeMoreItem) {
        viewModel.onSeeMoreOfferClicked(item)
    }
}
