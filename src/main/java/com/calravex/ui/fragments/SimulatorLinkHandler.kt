/*
 * Wraps GoalActionFragment.onLinkClick as a four-argument function object; the card item, title,
 * nullable text and link reach the fragment in that order.
 */
package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem

private class SimulatorLinkHandler(private val receiver: GoalActionFragment): Function4<CreditCardDataItem, String, String?, String, Unit>{
    override fun invoke(creditCardDataItem: CreditCardDataItem, title: String, text: String?, link: String) = receiver.onLinkClick(creditCardDataItem, title, text, link)
}
