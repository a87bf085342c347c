package com.calravex.ui.fragments

import com.calravex.ui.items.creditcards.CreditCardDataItem

/**
 * Tooltip adapter implementing Function4 with four inputs. The nullable third text is forwarded
 * without a check, so onTooltipClick alone handles a null.
 */
internal class GoalActionThirdModuleTooltipClickForwarder(private val receiver: GoalActionFragment) :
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

    override operator fun invoke(creditCardDataItem: CreditCardDataItem, firstText: String, secondText: String, thirdText: String?) {

        forwardTooltipClick(
            creditCardDataItem,
            firstText,
            secondText,
            thirdText
        )

    }

}
