package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

/**
 * Wraps onCreditCardTitleClicked so it can be passed as a plain callback.
 */
class ExperimentCreditCardTitleClickCallback(private val receiver: ActionDetailViewModel) : (CreditCardDataItem) -> Unit {
    fun creditCardTitleClicked(p0: CreditCardDataItem) =
        receiver.onCreditCardTitleClick(p0)

    override fun invoke(p0: CreditCardDataItem) {
        creditCardTitleClicked(p0)
    }
}
