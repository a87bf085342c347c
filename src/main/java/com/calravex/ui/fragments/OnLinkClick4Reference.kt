package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds onLinkClick to p0 with arity 4. Only str1 may be null, and the other strings must be
 * non-null.
 */
internal class OnLinkClick4Reference(p0: Any?) : FunctionReferenceImpl(4, p0, GoalActionFragment::class.java, "onLinkClick", "onLinkClick(Lcom/calravex/ui/items/creditcards/CreditCardDataItem;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0), Function4<CreditCardDataItem, String, String?, String, Any?> {
    fun onLinkClick4(creditCardDataItem: CreditCardDataItem, str: String, str1: String?, str2: String) {
        (receiver as GoalActionFragment).onLinkClick(creditCardDataItem, str, str1, str2)
    }

    override fun invoke(p1: CreditCardDataItem, p2: String, p3: String?, p4: String) {
        onLinkClick4(p1, p2, p3, p4)
    }
}
