/*
 * Turns an apply click on a third-module item into a function value. invoke calls
 * forwardApplyClick, which hands only the item to the fragment's onApplyClick.
 */
package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem

internal class GoalActionThirdModuleApplyClickForwarder(private val receiver: GoalActionFragment) :
        Function1<CreditCardDataItem, Unit> {

    fun forwardApplyClick(creditCardDataItem: CreditCardDataItem) {

        // The second parameter keeps its default value
        receiver.onApplyClick(creditCardDataItem)

    }

    override operator fun invoke(creditCardDataItem: CreditCardDataItem) {

        forwardApplyClick(creditCardDataItem)

    }

}
