/*
 * Forwards a lite credit card item to the view model's lite-click handler, passing it unchanged.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.creditcards.CreditCardLiteItem

class CreditCardLiteDetailsClickAdapter(
    private val viewModel: OverviewRedesignViewModel
) : (CreditCardLiteItem) -> Unit {
    override fun invoke(item: CreditCardLiteItem) {
        viewModel.onCreditCardLiteClicked(item)
    }
}
