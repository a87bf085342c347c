package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds onImageClick to the receiver with arity 1. Invoke throws ClassCastException unless the
 * receiver is a GoalActionFragment.
 */
internal class OnImageClick2Reference(receiver: Any?) : FunctionReferenceImpl(1, receiver, GoalActionFragment::class.java, "onImageClick", "onImageClick(Lcom/calravex/ui/items/creditcards/CreditCardDataItem;)V", 0), Function1<CreditCardDataItem, Any?> {
    fun onImageClick2(creditCardDataItem: CreditCardDataItem) {
        (receiver as GoalActionFragment).onImageClick(creditCardDataItem)
    }

    override fun invoke(creditCardDataItem: CreditCardDataItem) {
        onImageClick2(creditCardDataItem)
    }
}
