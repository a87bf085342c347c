package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

class ImageClickHandler(
    private val viewModel: ActionDetailViewModel
) {
    /**
     * Passes the tapped card item directly to onCreditCardImageClick, with no checks.
     */
    fun onImageClicked(item: CreditCardDataItem) = viewModel.onCreditCardImageClick(item)
}
