/*
 * Function value over the view model that forwards each card item to onCreditCardBackgroundClick,
 * like CreditCardBackgroundForwarder.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

class ExperimentCreditCardBackgroundForwarder(private val viewModel: ActionDetailViewModel): (CreditCardDataItem) -> Unit {
    override fun invoke(item: CreditCardDataItem) {
        viewModel.onCreditCardBackgroundClick(item)
    }
}
