package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds onBackgroundClicked to p0. The arity of 1 must stay in step with the single
 * CreditCardDataItem type argument.
 */
internal class OnBackgroundClicked3Reference(p0: Any?) : FunctionReferenceImpl(1, p0, GoalActionFragment::class.java, "onBackgroundClicked", "onBackgroundClicked(Lcom/calravex/ui/items/creditcards/CreditCardDataItem;)V", 0), Function1<CreditCardDataItem, Any?> {
    fun onBackgroundClicked3(creditCardDataItem: CreditCardDataItem) {
        (receiver as GoalActionFragment).onBackgroundClicked(creditCardDataItem)
    }

    override fun invoke(p1: CreditCardDataItem) {
        onBackgroundClicked3(p1)
    }
}
