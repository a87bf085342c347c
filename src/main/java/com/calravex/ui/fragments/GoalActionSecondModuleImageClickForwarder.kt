/*
 * Turns an image click on a second-module CreditCardDataItem into a function value. invoke calls
 * forwardImageClick, which passes the item straight to the fragment's onImageClick.
 */
package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem

internal class GoalActionSecondModuleImageClickForwarder(private val receiver: GoalActionFragment) :
        Function1<CreditCardDataItem, Unit> {

    fun forwardImageClick(creditCardDataItem: CreditCardDataItem) {

        receiver.onImageClick(creditCardDataItem)

    }

    override operator fun invoke(creditCardDataItem: CreditCardDataItem) {

        forwardImageClick(creditCardDataItem)

    }

}
