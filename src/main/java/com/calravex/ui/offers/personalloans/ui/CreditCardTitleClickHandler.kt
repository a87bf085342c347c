/*
 * Exposes onCardNameClicked as a (CreditCardDataItem) -> Unit value; the clicked item reaches the
 * view model exactly as received.
 */
package com.calravex.ui.offers.personalloans.ui

/** Stores only viewModel. */
internal class CreditCardTitleClickHandler(
    private val viewModel: com.calravex.ui.offers.personalloans.ui.PersonalLoansOffersViewModel
) : (com.calravex.ui.items.creditcards.CreditCardDataItem) -> Unit {
    override fun invoke(item: com.calravex.ui.items.creditcards.CreditCardDataItem) {
        viewModel.onCardNameClicked(item)
    }
}
