/*
 * Wraps the view model as a plain function value that hands each received card item straight to
 * onCreditCardBackgroundClick.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

class CreditCardBackgroundForwarder(private val viewModel: ActionDetailViewModel): (CreditCardDataItem) -> Unit {
    override fun invoke(item: CreditCardDataItem) {
        viewModel.onCreditCardBackgroundClick(item)
    }
}
