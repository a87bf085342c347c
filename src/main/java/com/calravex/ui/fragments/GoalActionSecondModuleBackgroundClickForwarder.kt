/*
 * Turns a background click on a second-module CreditCardDataItem into a function value. invoke
 * calls forwardBackgroundClick, which passes the item unchanged to the fragment's
 * onBackgroundClicked.
 */
package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem

internal class GoalActionSecondModuleBackgroundClickForwarder(private val receiver: GoalActionFragment) :
        Function1<CreditCardDataItem, Unit> {

    fun forwardBackgroundClick(creditCardDataItem: CreditCardDataItem) {

        receiver.onBackgroundClicked(creditCardDataItem)

    }

    override operator fun invoke(creditCardDataItem: CreditCardDataItem) {

        forwardBackgroundClick(creditCardDataItem)

    }

}
