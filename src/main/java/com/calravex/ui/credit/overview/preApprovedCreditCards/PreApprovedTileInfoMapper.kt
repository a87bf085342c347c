package com.calravex.ui.credit.overview.preApprovedCreditCards

import com.calravex.R
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.items.preApprovedCreditCards.PreApprovedCreditCardItem
import providers.StringProvider

/**
 * A pre-approved card as the overview's pre-approved tile shows it (the same fields the
 * pre-approved placement builds for its first card).
 */
object PreApprovedTileInfoMapper {
    fun map(card: CreditCard, stringProvider: StringProvider, hasAdditionalOffers: Boolean) = PreApprovedCreditCardItem(
        creditCardId = card.creditCardId,
        title = stringProvider.getString(R.string.preapproved_credit_card_aoop_title),
        titleToolTipContent = card.preApprovalTooltipText.orEmpty(),
        subTitle = stringProvider.getString(R.string.preapproved_credit_card_aoop_subtitle),
        imgUrl = card.imageLink,
        name = card.name.orEmpty(),
        description = card.shortDescriptionBullets.orEmpty(),
        ratesAndFeesCta = card.tcText.orEmpty(),
        ratesAndsFeesUrl = card.tcUrl.orEmpty(),
        hasAdditionalOffers = hasAdditionalOffers,
    )
}
