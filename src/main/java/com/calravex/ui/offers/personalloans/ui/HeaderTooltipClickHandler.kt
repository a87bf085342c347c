/*
 * Adapts onHeaderTooltipClicked to a (HeaderSeeMoreItem, String) -> Unit value; the header item
 * and tooltip text pass through in that order.
 */
package com.calravex.ui.offers.personalloans.ui

/** Stores only viewModel. */
internal class HeaderTooltipClickHandler(
    private val viewModel: com.calravex.ui.offers.personalloans.ui.PersonalLoansOffersViewModel
) : (com.calravex.ui.items.headerseemore.HeaderSeeMoreItem, String) -> Unit {
    override fun invoke(item: com.calravex.ui.items.headerseemore.HeaderSeeMoreItem, text: String) {
        viewModel.onHeaderTooltipClicked(item, text)
    }
}
