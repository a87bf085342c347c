/*
 * Adapts onCreditCardDetailsClick to a (CreditCardDataItem) -> Unit function; invoke and
 * creditCardDetailsClick both reach the view model, so either can be called.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

class ExperimentCreditCardDetailsClickCallback(private val receiver: ActionDetailViewModel) : (CreditCardDataItem) -> Unit {
    fun creditCardDetailsClick(item: CreditCardDataItem) =
        receiver.onCreditCardDetailsClick(item)

    override fun invoke(item: CreditCardDataItem) {
        creditCardDetailsClick(item)
    }
}
