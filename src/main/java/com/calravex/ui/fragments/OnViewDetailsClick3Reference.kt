/*
 * Exposes GoalActionFragment.onViewDetailsClick as a one-argument function bound to a receiver,
 * and invoke passes the item on through onViewDetailsClick3.
 */
package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Arity 1 even though the recorded signature also lists a String, because the call passes on only
 * the item.
 */
internal class OnViewDetailsClick3Reference(receiver: Any?) : AdaptedFunctionReference(1, receiver, GoalActionFragment::class.java, "onViewDetailsClick", "onViewDetailsClick(Lcom/calravex/ui/items/creditcards/CreditCardDataItem;Ljava/lang/String;)V", 0), Function1<CreditCardDataItem, Any?> {
    fun onViewDetailsClick3(creditCardDataItem: CreditCardDataItem) {
        (receiver as GoalActionFragment).onViewDetailsClick(creditCardDataItem)
    }

    override fun invoke(creditCardDataItem: CreditCardDataItem) {
        onViewDetailsClick3(creditCardDataItem)
    }
}
