/*
 * Wraps onSaveOfferClicked as a function on a nullable card item; null reaches the view model
 * unchanged, as in ExperimentSaveOfferClickedCallback.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

class SaveOfferClickedCallback(private val receiver: ActionDetailViewModel) : (CreditCardDataItem?) -> Unit {
    fun saveOfferClicked(item: CreditCardDataItem?) =
        receiver.onSaveOfferClicked(item)

    override fun invoke(item: CreditCardDataItem?) {
        saveOfferClicked(item)
    }
}
