/*
 * Forwards a tooltip tap to onCreditCardTooltipClick unchanged, with its card item, type, bank
 * name and a card name that may be null.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

class TooltipClickHandler(
    private val viewModel: ActionDetailViewModel
) {
    fun onTooltipClicked(
        item: CreditCardDataItem,
        type: String,
        bankName: String,
        cardName: String?
    ) = viewModel.onCreditCardTooltipClick(item, type, bankName, cardName)
}
