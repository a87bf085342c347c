package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem

/**
 * Forwards all four arguments unchanged and in order; only the fourth may be null.
 */
private class SimulatorTooltipHandler(private val receiver: GoalActionFragment): Function4<CreditCardDataItem, String, String, String?, Unit>{
    override fun invoke(p1: CreditCardDataItem, p2: String, p3: String, p4: String?) = receiver.onTooltipClick(p1, p2, p3, p4)
}
