/*
 * Exposes GoalActionFragment.onTitleClick as a one-argument function bound to a receiver, and
 * invoke passes the item on through onTitleClick2.
 */
package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnTitleClick2Reference(receiver: Any?) : FunctionReferenceImpl(1, receiver, GoalActionFragment::class.java, "onTitleClick", "onTitleClick(Lcom/calravex/ui/items/creditcards/CreditCardDataItem;)V", 0), Function1<CreditCardDataItem, Any?> {
    /**
     * The cast runs on each call, so a receiver that is not a GoalActionFragment throws
     * ClassCastException.
     */
    fun onTitleClick2(creditCardDataItem: CreditCardDataItem) {
        (receiver as GoalActionFragment).onTitleClick(creditCardDataItem)
    }

    override fun invoke(creditCardDataItem: CreditCardDataItem) {
        onTitleClick2(creditCardDataItem)
    }
}
