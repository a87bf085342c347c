package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

/**
 * Wraps onCreditCardBackgroundClicked as a (CreditCardDataItem) -> Unit callback bound to the view
 * model.
 */
class ExperimentCreditCardBackgroundClickCallback(private val receiver: ActionDetailViewModel) : (CreditCardDataItem) -> Unit {
    fun creditCardBackgroundClicked(p0: CreditCardDataItem) =
        receiver.onCreditCardBackgroundClick(p0)

    override fun invoke(p0: CreditCardDataItem) {
        creditCardBackgroundClicked(p0)
    }
}
