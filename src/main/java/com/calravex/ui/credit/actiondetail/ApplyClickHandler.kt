/*
 * Routes a tapped card item's apply action to the view model's onClickApply, unchanged.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

class ApplyClickHandler(
    private val viewModel: ActionDetailViewModel
) {
    fun onApplyClicked(item: CreditCardDataItem) = viewModel.onClickApply(item)
}
