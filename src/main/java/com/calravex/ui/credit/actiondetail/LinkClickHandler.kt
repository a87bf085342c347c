/*
 * Passes a link tap to onLinkClick unchanged, with its card item, title, link type and a url that
 * may be null.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

class LinkClickHandler(
    private val viewModel: ActionDetailViewModel
) {
    fun onLinkClicked(
        item: CreditCardDataItem,
        title: String,
        url: String?,
        linkType: String
    ) = viewModel.onLinkClick(item, title, url, linkType)
}
