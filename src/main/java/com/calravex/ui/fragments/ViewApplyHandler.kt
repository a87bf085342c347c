/*
 * Wraps GoalActionFragment.onApplyClick as a (CreditCardDataItem) -> Unit function object
 * forwarding each item unchanged to the fragment.
 */
package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem

private class ViewApplyHandler(private val receiver: GoalActionFragment): Function1<CreditCardDataItem, Unit>{
    override fun invoke(creditCardDataItem: CreditCardDataItem) = receiver.onApplyClick(creditCardDataItem)
}
