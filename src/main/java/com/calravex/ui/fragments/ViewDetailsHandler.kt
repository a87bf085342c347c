/*
 * Wraps GoalActionFragment.onViewDetailsClick as a (CreditCardDataItem) -> Unit function object
 * that forwards each item unchanged to the fragment.
 */
package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem

private class ViewDetailsHandler(private val receiver: GoalActionFragment): Function1<CreditCardDataItem, Unit>{
    override fun invoke(creditCardDataItem: CreditCardDataItem) = receiver.onViewDetailsClick(creditCardDataItem)
}
