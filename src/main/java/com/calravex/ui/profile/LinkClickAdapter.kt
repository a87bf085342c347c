package com.calravex.ui.profile

import com.calravex.ui.items.creditcards.CreditCardDataItem

/**
 * Forwards a link click: the card, the link's url and title, and the click type to track (none
 * given tracks an empty one).
 */
class LinkClickAdapter(
    private val viewModel: OverviewRedesignViewModel
) : (CreditCardDataItem, String, String, String?) -> Unit {
    override fun invoke(item: CreditCardDataItem, url: String, title: String, clickType: String?) {
        viewModel.onCreditCardClicked(item, url, title, clickType.orEmpty())
    }
}
