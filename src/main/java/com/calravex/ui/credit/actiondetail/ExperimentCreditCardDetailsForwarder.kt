/*
 * Function value over the view model that forwards each received card item unchanged to
 * onCreditCardDetailsClick.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

class ExperimentCreditCardDetailsForwarder(private val viewModel: ActionDetailViewModel): (CreditCardDataItem) -> Unit {
    override fun invoke(item: CreditCardDataItem) {
        viewModel.onCreditCardDetailsClick(item)
    }
}
