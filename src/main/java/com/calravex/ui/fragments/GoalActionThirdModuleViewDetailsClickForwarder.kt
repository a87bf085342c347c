/*
 * Turns a view-details click on a third-module item into a function value. invoke calls
 * forwardViewDetailsClick, which passes only the item to the fragment's onViewDetailsClick.
 */
package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem

internal class GoalActionThirdModuleViewDetailsClickForwarder(private val receiver: GoalActionFragment) :
        Function1<CreditCardDataItem, Unit> {

    fun forwardViewDetailsClick(creditCardDataItem: CreditCardDataItem) {

        // The second parameter keeps its default value
        receiver.onViewDetailsClick(creditCardDataItem)

    }

    override operator fun invoke(creditCardDataItem: CreditCardDataItem) {

        forwardViewDetailsClick(creditCardDataItem)

    }

}
