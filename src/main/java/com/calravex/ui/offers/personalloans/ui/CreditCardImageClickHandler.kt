/*
 * Turns onCardImageClicked into a (CreditCardDataItem) -> Unit value, so one instance serves every
 * card item it is called with.
 */
package com.calravex.ui.offers.personalloans.ui

/** Stores only viewModel. */
internal class CreditCardImageClickHandler(
    private val viewModel: com.calravex.ui.offers.personalloans.ui.PersonalLoansOffersViewModel
) : (com.calravex.ui.items.creditcards.CreditCardDataItem) -> Unit {
    override fun invoke(item: com.calravex.ui.items.creditcards.CreditCardDataItem) {
        viewModel.onCardImageClicked(item)
    }
}
