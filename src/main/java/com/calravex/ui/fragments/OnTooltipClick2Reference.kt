/*
 * Exposes GoalActionFragment.onTooltipClick as a four-argument function bound to a receiver.
 * Invoke hands every argument unchanged to onTooltipClick2, which calls the fragment.
 */
package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 4 must match the four type arguments, and only moduleHeading, the last one, may be null.
 */
internal class OnTooltipClick2Reference(receiver: Any?) : FunctionReferenceImpl(4, receiver, GoalActionFragment::class.java, "onTooltipClick", "onTooltipClick(Lcom/calravex/ui/items/creditcards/CreditCardDataItem;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0), Function4<CreditCardDataItem, String, String, String?, Any?> {
    fun onTooltipClick2(creditCardDataItem: CreditCardDataItem, title: String, text: String, moduleHeading: String?) {
        (receiver as GoalActionFragment).onTooltipClick(creditCardDataItem, title, text, moduleHeading)
    }

    override fun invoke(creditCardDataItem: CreditCardDataItem, title: String, text: String, moduleHeading: String?) {
        onTooltipClick2(creditCardDataItem, title, text, moduleHeading)
    }
}
