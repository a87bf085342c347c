/*
 * Function value over the view model that forwards each card item to onCreditCardTitleClick, like
 * CreditCardTitleForwarder.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

class ExperimentCreditCardTitleForwarder(private val viewModel: ActionDetailViewModel): (CreditCardDataItem) -> Unit {
    override fun invoke(item: CreditCardDataItem) {
        viewModel.onCreditCardTitleClick(item)
    }
}
