/*
 * Exposes GoalActionPresenter.onSaveOfferClick as a one-argument function bound to a receiver, and
 * invoke passes the item on through onSaveOfferClick3.
 */
package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.presenters.myactions.GoalActionPresenter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnSaveOfferClick3Reference(receiver: Any?) : FunctionReferenceImpl(1, receiver, GoalActionPresenter::class.java, "onSaveOfferClick", "onSaveOfferClick(Lcom/calravex/ui/items/creditcards/CreditCardDataItem;)V", 0), Function1<CreditCardDataItem, Any?> {
    /**
     * The target is the presenter, not the fragment, so any other receiver throws
     * ClassCastException when called.
     */
    fun onSaveOfferClick3(creditCardDataItem: CreditCardDataItem) {
        (receiver as GoalActionPresenter).onSaveOfferClick(creditCardDataItem)
    }

    override fun invoke(creditCardDataItem: CreditCardDataItem) {
        onSaveOfferClick3(creditCardDataItem)
    }
}
