/*
 * Forwards a card item to onClickApply, the same view model method ClickApplyCallback reaches, so
 * both callbacks lead to identical handling.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

class ExperimentClickApplyCallback(private val receiver: ActionDetailViewModel) : (CreditCardDataItem) -> Unit {
    fun clickApply(item: CreditCardDataItem) =
        receiver.onClickApply(item)

    override fun invoke(item: CreditCardDataItem) {
        clickApply(item)
    }
}
