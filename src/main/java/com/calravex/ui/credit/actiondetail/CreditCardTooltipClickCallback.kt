package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

/**
 * The four arguments reach onCreditCardTooltipClick in the same order, and only the fourth accepts
 * null.
 */
class CreditCardTooltipClickCallback(private val receiver: ActionDetailViewModel) :
    (CreditCardDataItem, String, String, String?) -> Unit {
    fun creditCardTooltipClick(p0: CreditCardDataItem, p1: String, p2: String, p3: String?) =
        receiver.onCreditCardTooltipClick(p0, p1, p2, p3)

    override fun invoke(p0: CreditCardDataItem, p1: String, p2: String, p3: String?) {
        creditCardTooltipClick(p0, p1, p2, p3)
    }
}
