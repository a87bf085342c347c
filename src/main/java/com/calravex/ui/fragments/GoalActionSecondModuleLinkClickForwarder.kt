/*
 * Exposes the fragment's onLinkClick as a four-argument function value for the second module.
 * invoke calls forwardLinkClick, which relays the item and the texts unchanged and in order.
 */
package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem

internal class GoalActionSecondModuleLinkClickForwarder(private val receiver: GoalActionFragment) :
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
     * The signature must line up with Function4 and onLinkClick. The second text is the only
     * nullable one, and a null is forwarded as is.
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
