package com.calravex.ui.offers.personalloans.ui

/**
 * Unlike the tooltip handler, here the middle string is the nullable one.
 */
internal class LinkClickHandler(
    private val viewModel: com.calravex.ui.offers.personalloans.ui.PersonalLoansOffersViewModel
) : (com.calravex.ui.items.creditcards.CreditCardDataItem, String, String?, String) -> Unit {
    override fun invoke(
        item: com.calravex.ui.items.creditcards.CreditCardDataItem,
        p1: String, p2: String?, p3: String
    ) {
        viewModel.onLinkClick(item, p1, p2, p3)
    }
}
