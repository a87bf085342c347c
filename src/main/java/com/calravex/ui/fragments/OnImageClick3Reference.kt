package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds onImageClick to p0 with arity 1. Invoke throws ClassCastException unless p0 is a
 * GoalActionFragment.
 */
internal class OnImageClick3Reference(p0: Any?) : FunctionReferenceImpl(1, p0, GoalActionFragment::class.java, "onImageClick", "onImageClick(Lcom/calravex/ui/items/creditcards/CreditCardDataItem;)V", 0), Function1<CreditCardDataItem, Any?> {
    fun onImageClick3(creditCardDataItem: CreditCardDataItem) {
        (receiver as GoalActionFragment).onImageClick(creditCardDataItem)
    }

    override fun invoke(p1: CreditCardDataItem) {
        onImageClick3(p1)
    }
}
