/*
 * Adapts onLinkClick to a four-argument function, the same target as ExperimentLinkClickCallback;
 * arguments keep the order item, url, nullable title, clickType.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

class LinkClickCallback(private val receiver: ActionDetailViewModel) :
    (CreditCardDataItem, String, String?, String) -> Unit {
    fun linkClick(item: CreditCardDataItem, url: String, title: String?, clickType: String) =
        receiver.onLinkClick(item, url, title, clickType)

    override fun invoke(item: CreditCardDataItem, url: String, title: String?, clickType: String) {
        linkClick(item, url, title, clickType)
    }
}
