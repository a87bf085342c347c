/*
 * Serves both a plain link callback and a credit card item link callback, each routed to its own
 * view model method.
 */
package com.calravex.ui.offers.personalloans.ui

import com.calravex.ui.items.creditcards.CreditCardDataItem

/**
 * Click event when user clicks on a link
 */
internal class LinkClickHandler(private val viewModel: PersonalLoansOffersViewModel) :
    (String) -> Unit, (CreditCardDataItem, String, String?, String) -> Unit {
    override fun invoke(link: String) {
        viewModel.onLinkClicked(link)
    }

    /**
     * Forwards all four arguments; a null secTitle passes through unchanged.
     */
    override fun invoke(item: CreditCardDataItem, title: String, secTitle: String?, url: String) {
        viewModel.onLinkClick(item, title, secTitle, url)
    }
}
