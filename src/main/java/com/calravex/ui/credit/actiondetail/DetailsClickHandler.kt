/*
 * Forwards a details tap on a card item to the view model's onCreditCardDetailsClick, unchanged.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

class DetailsClickHandler(
    private val viewModel: ActionDetailViewModel
) {
    fun onDetailsClicked(item: CreditCardDataItem) = viewModel.onCreditCardDetailsClick(item)
}
