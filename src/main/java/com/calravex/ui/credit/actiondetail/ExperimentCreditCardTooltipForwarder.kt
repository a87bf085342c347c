package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

/**
 * Arguments keep their order for onCreditCardTooltipClick; only the last string may be null.
 */
class ExperimentCreditCardTooltipForwarder(private val viewModel: ActionDetailViewModel): (CreditCardDataItem, String, String, String?) -> Unit {
    override fun invoke(p1: CreditCardDataItem, p2: String, p3: String, p4: String?) {
        viewModel.onCreditCardTooltipClick(p1, p2, p3, p4)
    }
}
