package com.calravex.ui.offers.personalloans.ui

/**
 * Strings pass through in the same order; only the last one may be null.
 */
internal class CreditCardTooltipClickHandler(
    private val viewModel: com.calravex.ui.offers.personalloans.ui.PersonalLoansOffersViewModel
) : (com.calravex.ui.items.creditcards.CreditCardDataItem, String, String, String?) -> Unit {
    override fun invoke(
        item: com.calravex.ui.items.creditcards.CreditCardDataItem,
        p1: String, p2: String, p3: String?
    ) {
        viewModel.onCreditCardTooltipClick(item, p1, p2, p3)
    }
}
