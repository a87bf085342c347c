/*
 * Exposes the fragment's onTooltipClick as a four-argument function value for the second module.
 * invoke calls forwardTooltipClick, which relays the item and the three texts unchanged.
 */
package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem

internal class GoalActionSecondModuleTooltipClickForwarder(private val receiver: GoalActionFragment) :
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
     * Only the third text is nullable here, the reverse of the link forwarder. The argument order
     * must stay aligned with Function4 and onTooltipClick.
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
