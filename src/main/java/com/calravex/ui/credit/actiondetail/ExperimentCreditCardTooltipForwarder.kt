/*
 * Four-argument function value that passes the card item, event type, disclosure and possibly null
 * title, in that order, to onCreditCardTooltipClick.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

class ExperimentCreditCardTooltipForwarder(private val viewModel: ActionDetailViewModel): (CreditCardDataItem, String, String, String?) -> Unit {
    override fun invoke(item: CreditCardDataItem, eventType: String, disclosure: String, title: String?) {
        viewModel.onCreditCardTooltipClick(item, eventType, disclosure, title)
    }
}
