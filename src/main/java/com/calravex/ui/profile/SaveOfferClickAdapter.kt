/*
 * Forwards a save-offer click to the view model; a null card item is passed on as null, not
 * checked here.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.creditcards.CreditCardDataItem

class SaveOfferClickAdapter(
    private val viewModel: OverviewRedesignViewModel
) : (CreditCardDataItem?) -> Unit {
    override fun invoke(item: CreditCardDataItem?) {
        viewModel.onSaveOfferClicked(item)
    }
}
