package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

/**
 * The non-null item is forwarded directly to onCreditCardDetailsClick.
 */
class CreditCardDetailsClickCallback(private val receiver: ActionDetailViewModel) : (CreditCardDataItem) -> Unit {
    fun creditCardDetailsClick(p0: CreditCardDataItem) =
        receiver.onCreditCardDetailsClick(p0)

    override fun invoke(p0: CreditCardDataItem) {
        creditCardDetailsClick(p0)
    }
}
