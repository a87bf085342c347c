package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.presenters.myactions.GoalActionPresenter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The target is GoalActionPresenter, not the fragment, so the receiver must be the presenter or
 * invoke throws ClassCastException.
 */
internal class OnSaveOfferClick2Reference(receiver: Any?) : FunctionReferenceImpl(1, receiver, GoalActionPresenter::class.java, "onSaveOfferClick", "onSaveOfferClick(Lcom/calravex/ui/items/creditcards/CreditCardDataItem;)V", 0), Function1<CreditCardDataItem, Any?> {
    fun onSaveOfferClick2(creditCardDataItem: CreditCardDataItem) {
        (receiver as GoalActionPresenter).onSaveOfferClick(creditCardDataItem)
    }

    override fun invoke(creditCardDataItem: CreditCardDataItem) {
        onSaveOfferClick2(creditCardDataItem)
    }
}
