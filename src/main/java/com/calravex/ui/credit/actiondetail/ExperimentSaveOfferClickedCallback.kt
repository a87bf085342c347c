/*
 * Adapts onSaveOfferClicked to a function taking a nullable card item; a null item is forwarded as
 * is, with no check here.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

class ExperimentSaveOfferClickedCallback(private val receiver: ActionDetailViewModel) : (CreditCardDataItem?) -> Unit {
    fun saveOfferClicked(item: CreditCardDataItem?) =
        receiver.onSaveOfferClicked(item)

    override fun invoke(item: CreditCardDataItem?) {
        saveOfferClicked(item)
    }
}
