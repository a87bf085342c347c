/*
 * Adapts onLinkClick to a four-argument function; the order is item, url, title, clickType, where
 * title is the only nullable one and url and clickType are both String.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

class ExperimentLinkClickCallback(private val receiver: ActionDetailViewModel) :
    (CreditCardDataItem, String, String?, String) -> Unit {
    fun linkClick(item: CreditCardDataItem, url: String, title: String?, clickType: String) =
        receiver.onLinkClick(item, url, title, clickType)

    override fun invoke(item: CreditCardDataItem, url: String, title: String?, clickType: String) {
        linkClick(item, url, title, clickType)
    }
}
