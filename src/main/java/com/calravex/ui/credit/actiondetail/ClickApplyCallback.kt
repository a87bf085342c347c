/*
 * Adapts the view model's onClickApply to a (CreditCardDataItem) -> Unit function, so invoking it
 * forwards the item unchanged.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

class ClickApplyCallback(private val receiver: ActionDetailViewModel) : (CreditCardDataItem) -> Unit {
    fun clickApply(item: CreditCardDataItem) =
        receiver.onClickApply(item)

    override fun invoke(item: CreditCardDataItem) {
        clickApply(item)
    }
}
