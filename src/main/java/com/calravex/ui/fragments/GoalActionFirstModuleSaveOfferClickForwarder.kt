/*
 * Turns a save-offer click on a first-module item into a function value. Unlike most forwarders in
 * this package, it targets GoalActionPresenter.onSaveOfferClick rather than the fragment, passing
 * the item unchanged.
 */
package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.presenters.myactions.GoalActionPresenter

internal class GoalActionFirstModuleSaveOfferClickForwarder(private val receiver: GoalActionPresenter) :
        Function1<CreditCardDataItem, Unit> {

    fun forwardSaveOfferClick(creditCardDataItem: CreditCardDataItem) {

        receiver.onSaveOfferClick(creditCardDataItem)

    }

    override operator fun invoke(creditCardDataItem: CreditCardDataItem) {

        forwardSaveOfferClick(creditCardDataItem)

    }

}
