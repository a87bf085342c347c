/*
 * Function value that passes a card item, which may be null, straight to onSaveOfferClicked.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

class ExperimentSaveOfferForwarder(private val viewModel: ActionDetailViewModel): (CreditCardDataItem?) -> Unit {
    override fun invoke(item: CreditCardDataItem?) {
        viewModel.onSaveOfferClicked(item)
    }
}
