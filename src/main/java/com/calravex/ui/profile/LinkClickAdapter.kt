package com.calravex.ui.profile

import com.calravex.ui.items.creditcards.CreditCardDataItem

/**
 * Forwards a link click as is; secTitle may be null, but url never is.
 */
private class LinkClickAdapter(
    private val viewModel: OverviewRedesignViewModel
) : (CreditCardDataItem, String, String?, String) -> Unit {
    override fun invoke(item: CreditCardDataItem, title: String, secTitle: String?, url: String) {
        viewModel.onLinkClick(item,title,secTitle,url)
    }
}
