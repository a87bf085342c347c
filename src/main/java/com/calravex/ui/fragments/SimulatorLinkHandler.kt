package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem

/**
 * Arguments pass through by position; here the third may be null, unlike the tooltip handler.
 */
private class SimulatorLinkHandler(private val receiver: GoalActionFragment): Function4<CreditCardDataItem, String, String?, String, Unit>{
    override fun invoke(p1: CreditCardDataItem, p2: String, p3: String?, p4: String) = receiver.onLinkClick(p1, p2, p3, p4)
}
