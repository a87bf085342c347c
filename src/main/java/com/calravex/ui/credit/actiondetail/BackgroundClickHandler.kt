package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

class BackgroundClickHandler(
    private val viewModel: ActionDetailViewModel
) {
    /**
     * Passes the tapped card item directly to onCreditCardBackgroundClick, with no checks.
     */
    fun onBackgroundClicked(item: CreditCardDataItem) = viewModel.onCreditCardBackgroundClick(item)
}
