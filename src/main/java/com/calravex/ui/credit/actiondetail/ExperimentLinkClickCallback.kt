package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

/**
 * Here the second string, not the last, may be null, and the order must match onLinkClick.
 */
class ExperimentLinkClickCallback(private val receiver: ActionDetailViewModel) :
    (CreditCardDataItem, String, String?, String) -> Unit {
    fun linkClick(p0: CreditCardDataItem, p1: String, p2: String?, p3: String) =
        receiver.onLinkClick(p0, p1, p2, p3)

    override fun invoke(p0: CreditCardDataItem, p1: String, p2: String?, p3: String) {
        linkClick(p0, p1, p2, p3)
    }
}
