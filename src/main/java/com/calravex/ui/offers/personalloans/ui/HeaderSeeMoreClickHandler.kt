/*
 * Adapts onHeaderSeeMoreClicked to a (HeaderSeeMoreItem) -> Unit function value, forwarding each
 * item it receives without change.
 */
package com.calravex.ui.offers.personalloans.ui

/** Stores only viewModel. */
internal class HeaderSeeMoreClickHandler(
    private val viewModel: com.calravex.ui.offers.personalloans.ui.PersonalLoansOffersViewModel
) : (com.calravex.ui.items.headerseemore.HeaderSeeMoreItem) -> Unit {
    override fun invoke(item: com.calravex.ui.items.headerseemore.HeaderSeeMoreItem) {
        viewModel.onHeaderSeeMoreClicked(item)
    }
}
