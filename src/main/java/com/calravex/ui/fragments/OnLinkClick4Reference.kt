package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds onLinkClick to the receiver with arity 4. Only text may be null, and the other strings
 * must be non-null.
 */
internal class OnLinkClick4Reference(receiver: Any?) : FunctionReferenceImpl(4, receiver, GoalActionFragment::class.java, "onLinkClick", "onLinkClick(Lcom/calravex/ui/items/creditcards/CreditCardDataItem;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0), Function4<CreditCardDataItem, String, String?, String, Any?> {
    fun onLinkClick4(creditCardDataItem: CreditCardDataItem, title: String, text: String?, link: String) {
        (receiver as GoalActionFragment).onLinkClick(creditCardDataItem, title, text, link)
    }

    override fun invoke(creditCardDataItem: CreditCardDataItem, title: String, text: String?, link: String) {
        onLinkClick4(creditCardDataItem, title, text, link)
    }
}
