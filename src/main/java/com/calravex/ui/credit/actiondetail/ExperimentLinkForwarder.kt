/*
 * Four-argument function value that passes the card item, url, nullable title and click type, in
 * that order, to onLinkClick.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.creditcards.CreditCardDataItem

class ExperimentLinkForwarder(private val viewModel: ActionDetailViewModel): (CreditCardDataItem, String, String?, String) -> Unit {
    override fun invoke(item: CreditCardDataItem, url: String, title: String?, clickType: String) {
        viewModel.onLinkClick(item, url, title, clickType)
    }
}
