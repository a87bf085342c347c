package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Same target as the other onLinkClick references. Arity 4 must match the four type arguments, and
 * only text may be null.
 */
internal class OnLinkClick3Reference(receiver: Any?) : FunctionReferenceImpl(4, receiver, GoalActionFragment::class.java, "onLinkClick", "onLinkClick(Lcom/calravex/ui/items/creditcards/CreditCardDataItem;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0), Function4<CreditCardDataItem, String, String?, String, Any?> {
    fun onLinkClick3(creditCardDataItem: CreditCardDataItem, title: String, text: String?, link: String) {
        (receiver as GoalActionFragment).onLinkClick(creditCardDataItem, title, text, link)
    }

    override fun invoke(creditCardDataItem: CreditCardDataItem, title: String, text: String?, link: String) {
        onLinkClick3(creditCardDataItem, title, text, link)
    }
}
