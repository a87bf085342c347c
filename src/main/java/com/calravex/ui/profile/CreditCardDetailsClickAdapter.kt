/*
 * Forwards a credit card item to the view model's data-click handler, always paired with the fixed
 * label "Card Details".
 */
package com.calravex.ui.profile

import com.calravex.ui.items.creditcards.CreditCardDataItem

class CreditCardDetailsClickAdapter(
    private val viewModel: OverviewRedesignViewModel
) : (CreditCardDataItem) -> Unit {
    override fun invoke(item: CreditCardDataItem) {
        viewModel.onCreditCardDataClicked(item, "Card Details")
    }
}
