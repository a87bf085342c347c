package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Unlike the link references, the last string here is the nullable one. The type arguments must
 * keep this order to match onTooltipClick.
 */
internal class OnTooltipClick2Reference(p0: Any?) : FunctionReferenceImpl(4, p0, GoalActionFragment::class.java, "onTooltipClick", "onTooltipClick(Lcom/calravex/ui/items/creditcards/CreditCardDataItem;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0), Function4<CreditCardDataItem, String, String, String?, Any?> {
    fun onTooltipClick2(creditCardDataItem: CreditCardDataItem, str: String, str1: String, str2: String?) {
        (receiver as GoalActionFragment).onTooltipClick(creditCardDataItem, str, str1, str2)
    }

    override fun invoke(p1: CreditCardDataItem, p2: String, p3: String, p4: String?) {
        onTooltipClick2(p1, p2, p3, p4)
    }
}
