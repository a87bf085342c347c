/*
 * Turns a save-offer click on a second-module item into a function value. The receiver is
 * GoalActionPresenter rather than the fragment, and the item goes unchanged to onSaveOfferClick.
 */
package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.presenters.myactions.GoalActionPresenter

internal class GoalActionSecondModuleSaveOfferClickForwarder(private val receiver: GoalActionPresenter) :
        Function1<CreditCardDataItem, Unit> {

    fun forwardSaveOfferClick(creditCardDataItem: CreditCardDataItem) {

        receiver.onSaveOfferClick(creditCardDataItem)

    }

    override operator fun invoke(creditCardDataItem: CreditCardDataItem) {

        forwardSaveOfferClick(creditCardDataItem)

    }

}
