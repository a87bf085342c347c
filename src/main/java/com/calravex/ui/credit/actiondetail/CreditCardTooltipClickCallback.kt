/*
 * Exposes onCreditCardTooltipClick as a four-argument function type, so a card item can report
 * tooltip taps through a plain callback.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

class CreditCardTooltipClickCallback(private val receiver: ActionDetailViewModel) :
    (CreditCardDataItem, String, String, String?) -> Unit {
    fun creditCardTooltipClick(item: CreditCardDataItem, eventType: String, disclosure: String, title: String?) =
        receiver.onCreditCardTooltipClick(item, eventType, disclosure, title)

    /**
     * Arguments pass through in their declared order and title may be null; eventType and
     * disclosure are both String, so a swapped call would still compile.
     */
    override fun invoke(item: CreditCardDataItem, eventType: String, disclosure: String, title: String?) {
        creditCardTooltipClick(item, eventType, disclosure, title)
    }
}
