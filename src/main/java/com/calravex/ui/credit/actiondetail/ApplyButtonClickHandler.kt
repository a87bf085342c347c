/*
 * Hands an apply tap on a card item straight to the view model's onClickApply.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

class ApplyButtonClickHandler(
    private val viewModel: ActionDetailViewModel
) {
    fun onApplyClicked(item: CreditCardDataItem) = viewModel.onClickApply(item)
}
