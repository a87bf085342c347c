package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

/**
 * Argument order matters: here the nullable string is third, not last.
 */
class ExperimentLinkForwarder(private val viewModel: ActionDetailViewModel): (CreditCardDataItem, String, String?, String) -> Unit {
    override fun invoke(p1: CreditCardDataItem, p2: String, p3: String?, p4: String) {
        viewModel.onLinkClick(p1, p2, p3, p4)
    }
}
