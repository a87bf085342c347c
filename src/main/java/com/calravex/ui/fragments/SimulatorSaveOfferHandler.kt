/*
 * Wraps GoalActionPresenter.onSaveOfferClick as a (CreditCardDataItem) -> Unit function object, so
 * this click goes to the presenter instead of a fragment.
 */
package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.presenters.myactions.GoalActionPresenter

private class SimulatorSaveOfferHandler(private val receiver: GoalActionPresenter): Function1<CreditCardDataItem, Unit>{
    override fun invoke(creditCardDataItem: CreditCardDataItem) = receiver.onSaveOfferClick(creditCardDataItem)
}
