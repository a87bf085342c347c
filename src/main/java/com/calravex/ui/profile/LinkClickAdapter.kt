package com.calravex.ui.profile

import com.calravex.ui.items.creditcards.CreditCardDataItem

/**
 * Forwards a link click as is: the card, the link's url and title, and the click type to track.
 */
class LinkClickAdapter(
    private val viewModel: OverviewRedesignViewModel
) : (CreditCardDataItem, String, String, String?) -> Unit {
    override fun invoke(item: CreditCardDataItem, url: String, title: String, clickType: String?) {
        viewModel.onLinkClick(item, url, title, clickType)
    }
}
