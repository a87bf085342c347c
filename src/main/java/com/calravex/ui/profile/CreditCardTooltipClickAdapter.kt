/*
 * Forwards a tooltip opening to the view model: the card, screen and section names, and an
 * optional item name that stays null if none is given.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.creditcards.CreditCardDataItem

class CreditCardTooltipClickAdapter(
    private val viewModel: OverviewRedesignViewModel
) : (CreditCardDataItem, String, String, String?) -> Unit {
    override fun invoke(item: CreditCardDataItem, screenName: String, sectionName: String, itemName: String?) {
        viewModel.onTooltipOpened(item, screenName, sectionName, itemName)
    }
}
