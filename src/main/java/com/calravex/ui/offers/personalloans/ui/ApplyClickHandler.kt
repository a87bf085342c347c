/*
 * Adapts onClickApply to a (CreditCardDataItem) -> Unit function, so it can be passed wherever
 * such a lambda is expected.
 */
package com.calravex.ui.offers.personalloans.ui

/** Stores only viewModel. */
internal class ApplyClickHandler(
    private val viewModel: com.calravex.ui.offers.personalloans.ui.PersonalLoansOffersViewModel
) : (com.calravex.ui.items.creditcards.CreditCardDataItem) -> Unit {
    override fun invoke(item: com.calravex.ui.items.creditcards.CreditCardDataItem) {
        viewModel.onClickApply(item)
    }
}
