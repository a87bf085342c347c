/*
 * Function value over the view model that forwards each card item to onCreditCardImageClick, like
 * CreditCardImageForwarder.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

class ExperimentCreditCardImageForwarder(private val viewModel: ActionDetailViewModel): (CreditCardDataItem) -> Unit {
    override fun invoke(item: CreditCardDataItem) {
        viewModel.onCreditCardImageClick(item)
    }
}
