/*
 * Exposes GoalActionFragment.onApplyClick as a one-argument function on a bound receiver, and
 * invoke passes the item on through onApplyClick2.
 */
package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Arity 1 even though the recorded signature also lists a String, because the call passes on only
 * the item.
 */
internal class OnApplyClick2Reference(receiver: Any?) : AdaptedFunctionReference(1, receiver, GoalActionFragment::class.java, "onApplyClick", "onApplyClick(Lcom/calravex/ui/items/creditcards/CreditCardDataItem;Ljava/lang/String;)V", 0), Function1<CreditCardDataItem, Any?> {
    fun onApplyClick2(creditCardDataItem: CreditCardDataItem) {
        (receiver as GoalActionFragment).onApplyClick(creditCardDataItem)
    }

    override fun invoke(creditCardDataItem: CreditCardDataItem) {
        onApplyClick2(creditCardDataItem)
    }
}
