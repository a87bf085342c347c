package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

class TitleClickHandler(
    private val viewModel: ActionDetailViewModel
) {
    /**
     * Passes the tapped card item directly to onCreditCardTitleClick, with no checks.
     */
    fun onTitleClicked(item: CreditCardDataItem) = viewModel.onCreditCardTitleClick(item)
}
