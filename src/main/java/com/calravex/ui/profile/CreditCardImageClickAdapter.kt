/*
 * Forwards a credit card item to the view model's image-click handler, passing the item unchanged.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.creditcards.CreditCardDataItem

class CreditCardImageClickAdapter(
    private val viewModel: OverviewRedesignViewModel
) : (CreditCardDataItem) -> Unit {
    override fun invoke(item: CreditCardDataItem) {
        viewModel.onCreditCardImageClicked(item)
    }
}
