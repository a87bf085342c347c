package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

/**
 * Wraps onCreditCardBackgroundClick as a (CreditCardDataItem) -> Unit callback bound to the view
 * model.
 */
class ExperimentCreditCardBackgroundClickCallback(private val receiver: ActionDetailViewModel) : (CreditCardDataItem) -> Unit {
    fun creditCardBackgroundClicked(item: CreditCardDataItem) =
        receiver.onCreditCardBackgroundClick(item)

    override fun invoke(item: CreditCardDataItem) {
        creditCardBackgroundClicked(item)
    }
}
