/*
 * Turns a background click on a first-module CreditCardDataItem into a function value: invoke
 * hands the item to forwardBackgroundClick, which passes it unchanged to the fragment's
 * onBackgroundClicked.
 */
package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem

internal class GoalActionFirstModuleBackgroundClickForwarder(private val receiver: GoalActionFragment) :
        Function1<CreditCardDataItem, Unit> {

    fun forwardBackgroundClick(creditCardDataItem: CreditCardDataItem) {

        receiver.onBackgroundClicked(creditCardDataItem)

    }

    override operator fun invoke(creditCardDataItem: CreditCardDataItem) {

        forwardBackgroundClick(creditCardDataItem)

    }

}
