package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

/**
 * Wraps onCreditCardImageClicked so it can be passed where a plain callback is expected.
 */
class ExperimentCreditCardImageClickCallback(private val receiver: ActionDetailViewModel) : (CreditCardDataItem) -> Unit {
    fun creditCardImageClicked(p0: CreditCardDataItem) =
        receiver.onCreditCardImageClick(p0)

    override fun invoke(p0: CreditCardDataItem) {
        creditCardImageClicked(p0)
    }
}
