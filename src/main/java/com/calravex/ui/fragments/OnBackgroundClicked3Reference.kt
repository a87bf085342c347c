package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds onBackgroundClicked to the receiver. The arity of 1 must stay in step with the single
 * CreditCardDataItem type argument.
 */
internal class OnBackgroundClicked3Reference(receiver: Any?) : FunctionReferenceImpl(1, receiver, GoalActionFragment::class.java, "onBackgroundClicked", "onBackgroundClicked(Lcom/calravex/ui/items/creditcards/CreditCardDataItem;)V", 0), Function1<CreditCardDataItem, Any?> {
    fun onBackgroundClicked3(creditCardDataItem: CreditCardDataItem) {
        (receiver as GoalActionFragment).onBackgroundClicked(creditCardDataItem)
    }

    override fun invoke(creditCardDataItem: CreditCardDataItem) {
        onBackgroundClicked3(creditCardDataItem)
    }
}
