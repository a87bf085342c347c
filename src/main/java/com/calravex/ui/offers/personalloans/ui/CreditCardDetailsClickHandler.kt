/*
 * Function object of type (CreditCardDataItem) -> Unit; each invoke passes its item straight to
 * onCreditCardDetailsClick with no checks or transformation.
 */
package com.calravex.ui.offers.personalloans.ui

/** Stores only viewModel. */
internal class CreditCardDetailsClickHandler(
    private val viewModel: com.calravex.ui.offers.personalloans.ui.PersonalLoansOffersViewModel
) : (com.calravex.ui.items.creditcards.CreditCardDataItem) -> Unit {
    override fun invoke(item: com.calravex.ui.items.creditcards.CreditCardDataItem) {
        viewModel.onCreditCardDetailsClick(item)
    }
}
