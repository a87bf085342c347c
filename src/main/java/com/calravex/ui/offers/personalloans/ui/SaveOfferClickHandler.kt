/*
 * Adapts onSaveOfferClicked to a (CreditCardDataItem?) -> Unit value; unlike the other card
 * handlers it accepts a null item and forwards it.
 */
package com.calravex.ui.offers.personalloans.ui

/** Stores only viewModel. */
internal class SaveOfferClickHandler(
    private val viewModel: com.calravex.ui.offers.personalloans.ui.PersonalLoansOffersViewModel
) : (com.calravex.ui.items.creditcards.CreditCardDataItem?) -> Unit {
    override fun invoke(item: com.calravex.ui.items.creditcards.CreditCardDataItem?) {
        viewModel.onSaveOfferClicked(item)
    }
}
