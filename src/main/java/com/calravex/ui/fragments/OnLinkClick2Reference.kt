package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds onLinkClick to the receiver. Arity 4 matches the four type arguments, and only text may
 * be null.
 */
internal class OnLinkClick2Reference(receiver: Any?) : FunctionReferenceImpl(4, receiver, GoalActionFragment::class.java, "onLinkClick", "onLinkClick(Lcom/calravex/ui/items/creditcards/CreditCardDataItem;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0), Function4<CreditCardDataItem, String, String?, String, Any?> {
    /**
     * Throws ClassCastException unless the receiver is a GoalActionFragment.
     */
    fun onLinkClick2(creditCardDataItem: CreditCardDataItem, title: String, text: String?, link: String) {
        (receiver as GoalActionFragment).onLinkClick(creditCardDataItem, title, text, link)
    }

    override fun invoke(creditCardDataItem: CreditCardDataItem, title: String, text: String?, link: String) {
        onLinkClick2(creditCardDataItem, title, text, link)
    }
}
