/*
 * Lets the card background click be passed as a (CreditCardDataItem) -> Unit value; invoking it
 * hands the same item to onCardBackgroundClicked unchanged.
 */
package com.calravex.ui.offers.personalloans.ui

/** Stores only viewModel. */
internal class CreditCardBackgroundClickHandler(
    private val viewModel: com.calravex.ui.offers.personalloans.ui.PersonalLoansOffersViewModel
) : (com.calravex.ui.items.creditcards.CreditCardDataItem) -> Unit {
    override fun invoke(item: com.calravex.ui.items.creditcards.CreditCardDataItem) {
        viewModel.onCardBackgroundClicked(item)
    }
}
