/*
 * Exposes the fragment's onTooltipClick as a four-argument function value. invoke calls
 * forwardTooltipClick, which passes the item and the three texts on unchanged, in their original
 * order.
 */
package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem

internal class GoalActionFirstModuleTooltipClickForwarder(private val receiver: GoalActionFragment) :
      Function4<CreditCardDataItem, String, String, String?, Unit> {

    fun forwardTooltipClick(
        creditCardDataItem: CreditCardDataItem,
        firstText: String,
        secondText: String,
        thirdText: String?
    ) {

        receiver.onTooltipClick(
            creditCardDataItem,
            firstText,
            secondText,
            thirdText
        )

    }

    /**
     * Here only the third text is nullable, unlike the link-click forwarder, where the second is.
     * Swapping arguments would break the match with Function4's type parameters.
     */
    override operator fun invoke(creditCardDataItem: CreditCardDataItem, firstText: String, secondText: String, thirdText: String?) {

        forwardTooltipClick(
            creditCardDataItem,
            firstText,
            secondText,
            thirdText
        )

    }

}
