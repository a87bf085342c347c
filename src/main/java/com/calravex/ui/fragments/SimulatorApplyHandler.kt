/*
 * Wraps GoalActionFragment.onApplyClick as a (CreditCardDataItem) -> Unit function object; each
 * invoke passes the item straight to the fragment.
 */
package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem

private class SimulatorApplyHandler(private val receiver: GoalActionFragment): Function1<CreditCardDataItem, Unit>{
    override fun invoke(creditCardDataItem: CreditCardDataItem) = receiver.onApplyClick(creditCardDataItem)
}
