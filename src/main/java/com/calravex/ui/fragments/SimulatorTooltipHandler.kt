/*
 * Wraps GoalActionFragment.onTooltipClick as a four-argument function object; the card item,
 * title, non-null text and nullable module heading reach the fragment in that order.
 */
package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem

private class SimulatorTooltipHandler(private val receiver: GoalActionFragment): Function4<CreditCardDataItem, String, String, String?, Unit>{
    override fun invoke(creditCardDataItem: CreditCardDataItem, title: String, text: String, moduleHeading: String?) = receiver.onTooltipClick(creditCardDataItem, title, text, moduleHeading)
}
