package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

/**
 * Wraps onCreditCardTitleClick so it can be passed as a plain callback.
 */
class ExperimentCreditCardTitleClickCallback(private val receiver: ActionDetailViewModel) : (CreditCardDataItem) -> Unit {
    fun creditCardTitleClicked(item: CreditCardDataItem) =
        receiver.onCreditCardTitleClick(item)

    override fun invoke(item: CreditCardDataItem) {
        creditCardTitleClicked(item)
    }
}
