package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

/**
 * Wraps onCreditCardImageClick so it can be passed where a plain callback is expected.
 */
class ExperimentCreditCardImageClickCallback(private val receiver: ActionDetailViewModel) : (CreditCardDataItem) -> Unit {
    fun creditCardImageClicked(item: CreditCardDataItem) =
        receiver.onCreditCardImageClick(item)

    override fun invoke(item: CreditCardDataItem) {
        creditCardImageClicked(item)
    }
}
