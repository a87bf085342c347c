/*
 * Lets a card details tap reach ActionDetailViewModel through a (CreditCardDataItem) -> Unit
 * value. Both invoke and creditCardDetailsClick call onCreditCardDetailsClick with the same item.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

/**
 * The non-null item is forwarded directly to onCreditCardDetailsClick.
 */
class CreditCardDetailsClickCallback(private val receiver: ActionDetailViewModel) : (CreditCardDataItem) -> Unit {
    fun creditCardDetailsClick(item: CreditCardDataItem) =
        receiver.onCreditCardDetailsClick(item)

    override fun invoke(item: CreditCardDataItem) {
        creditCardDetailsClick(item)
    }
}
