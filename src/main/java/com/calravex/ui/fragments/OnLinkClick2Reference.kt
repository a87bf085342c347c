package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds onLinkClick to the receiver p0. Arity 4 matches the four type arguments, and only str1 may
 * be null.
 */
internal class OnLinkClick2Reference(p0: Any?) : FunctionReferenceImpl(4, p0, GoalActionFragment::class.java, "onLinkClick", "onLinkClick(Lcom/calravex/ui/items/creditcards/CreditCardDataItem;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0), Function4<CreditCardDataItem, String, String?, String, Any?> {
    /**
     * Throws ClassCastException unless p0 is a GoalActionFragment.
     */
    fun onLinkClick2(creditCardDataItem: CreditCardDataItem, str: String, str1: String?, str2: String) {
        (receiver as GoalActionFragment).onLinkClick(creditCardDataItem, str, str1, str2)
    }

    override fun invoke(p1: CreditCardDataItem, p2: String, p3: String?, p4: String) {
        onLinkClick2(p1, p2, p3, p4)
    }
}
