/*
 * Function value that hands a card item, which may be null, directly to onSaveOfferClicked.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

class SaveOfferForwarder(private val viewModel: ActionDetailViewModel): (CreditCardDataItem?) -> Unit {
    override fun invoke(item: CreditCardDataItem?) {
        viewModel.onSaveOfferClicked(item)
    }
}
