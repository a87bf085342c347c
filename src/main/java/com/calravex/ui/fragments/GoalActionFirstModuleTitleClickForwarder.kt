/*
 * Turns a title click on a first-module CreditCardDataItem into a function value. invoke calls
 * forwardTitleClick, which passes the item straight to the fragment's onTitleClick.
 */
package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem

internal class GoalActionFirstModuleTitleClickForwarder(private val receiver: GoalActionFragment) :
        Function1<CreditCardDataItem, Unit> {

    fun forwardTitleClick(creditCardDataItem: CreditCardDataItem) {

        receiver.onTitleClick(creditCardDataItem)

    }

    override operator fun invoke(creditCardDataItem: CreditCardDataItem) {

        forwardTitleClick(creditCardDataItem)

    }

}
