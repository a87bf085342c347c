/*
 * Builds pre-approved card items from a fetched card list, using an empty list when the fetch
 * failed. It stores the first card as the current selection and passes the first item to the
 * delegate's click handler.
 */
package com.calravex.ui.credit.overview.preApprovedCreditCards

import com.calravex.R
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.items.preApprovedCreditCards.PreApprovedCreditCardItem

internal fun DefaultPreApprovedCreditCardsDelegate.loadPreApprovedCreditCards(result: Result<List<CreditCard>>) {
    val creditCards = result.getOrDefault(emptyList())

    creditCardSelection = creditCards.firstOrNull()

    // With more than one card, every item gets hasAdditionalOffers set to true. With a single card
    // it stays false.
    val hasMultipleCreditCards = creditCards.size > 1
    val items = creditCards.map { creditCard ->
        val cardApplyConfirmationDescription =
            context.getString(R.string.preapproved_credit_card_aoop_subtitle)

        PreApprovedCreditCardItem(
            creditCardId = creditCard.creditCardId,
            title = context.getString(R.string.preapproved_credit_card_aoop_title),
            titleToolTipContent = creditCard.preApprovalTooltipText.orEmpty(),
            subTitle = cardApplyConfirmationDescription,
            imgUrl = creditCard.imageLink,
            name = creditCard.name.orEmpty(),
            description = creditCard.shortDescriptionBullets.orEmpty(),
            ratesAndFeesCta = creditCard.tcText.orEmpty(),
            ratesAndsFeesUrl = creditCard.tcUrl.orEmpty(),
            hasAdditionalOffers = hasMultipleCreditCards,
        )
    }

    // With no cards, both the selection and this argument are null.
    onCardItemClicked(items.firstOrNull())
}
