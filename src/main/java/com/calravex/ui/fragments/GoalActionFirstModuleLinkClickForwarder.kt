/*
 * Exposes the fragment's onLinkClick as a four-argument function value. invoke calls
 * forwardLinkClick, which passes the item and the three texts on unchanged, in the same order.
 */
package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem

internal class GoalActionFirstModuleLinkClickForwarder(private val receiver: GoalActionFragment) :
      Function4<CreditCardDataItem, String, String?, String, Unit> {

    fun forwardLinkClick(
        creditCardDataItem: CreditCardDataItem,
        firstText: String,
        secondText: String?,
        thirdText: String
    ) {

        receiver.onLinkClick(
            creditCardDataItem,
            firstText,
            secondText,
            thirdText
        )

    }

    /**
     * The parameter order and nullability must match Function4 and onLinkClick. Only the second
     * text may be null, and it is passed through without any check.
     */
    override operator fun invoke(creditCardDataItem: CreditCardDataItem, firstText: String, secondText: String?, thirdText: String) {

        forwardLinkClick(
            creditCardDataItem,
            firstText,
            secondText,
            thirdText
        )

    }

}
