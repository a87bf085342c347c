package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

/**
 * Wraps onCreditCardDetailsClick so it can be passed as a plain callback.
 */
class ExperimentCreditCardDetailsClickCallback(private val receiver: ActionDetailViewModel) : (CreditCardDataItem) -> Unit {
    fun creditCardDetailsClick(p0: CreditCardDataItem) =
        receiver.onCreditCardDetailsClick(p0)

    override fun invoke(p0: CreditCardDataItem) {
        creditCardDetailsClick(p0)
    }
}
