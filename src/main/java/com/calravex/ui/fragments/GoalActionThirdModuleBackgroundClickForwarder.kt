/*
 * Turns a background tap on a card into a (CreditCardDataItem) -> Unit that hands the item to the
 * fragment's onBackgroundClicked.
 */
package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem

/**
 * Background-tap adapter; holding it keeps the fragment it wraps strongly referenced.
 */
internal class GoalActionThirdModuleBackgroundClickForwarder(private val receiver: GoalActionFragment) :
        Function1<CreditCardDataItem, Unit> {

    fun forwardBackgroundClick(creditCardDataItem: CreditCardDataItem) {

        receiver.onBackgroundClicked(creditCardDataItem)

    }

    /**
     * Calling the object as a function and calling forwardBackgroundClick reach the same handler.
     */
    override operator fun invoke(creditCardDataItem: CreditCardDataItem) {

        forwardBackgroundClick(creditCardDataItem)

    }

}
