/*
 * Wraps the view model as a plain function value that hands each received card item straight to
 * onCreditCardImageClick.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

class CreditCardImageForwarder(private val viewModel: ActionDetailViewModel): (CreditCardDataItem) -> Unit {
    override fun invoke(item: CreditCardDataItem) {
        viewModel.onCreditCardImageClick(item)
    }
}
