/*
 * Each entry describes one credit card detail row. It holds a label string resource, an analytics
 * tooltip name, a function that derives the shown value from a CreditCard, and an optional
 * function that derives tooltip text. Most entries turn a missing value into empty text. The two
 * intro APR entries instead fall back to the not-applicable string from the StringProvider.
 */
package com.calravex.ui.items.creditcards

import androidx.annotation.StringRes
import com.calravex.R
import com.calravex.sdk.model.CreditCard
import providers.StringProvider

/**
 * A null getTooltipText marks an entry with no tooltip text source.
 */
enum class CreditCardDetailInfo(
	val analyticsTooltipType: String,
	@StringRes val textResId: Int,
	val getInfoText: (creditCard: CreditCard, stringProvider: StringProvider) -> String,
	val getTooltipText: ((creditCard: CreditCard) -> String?)? = null
) {
	REGULAR_APR(
		analyticsTooltipType = "Regular APR Tooltip",
		textResId = R.string.regular_apr,
		getInfoText = { creditCard, _ -> creditCard.aprDetails.orEmpty() }
	),
	ANNUAL_FEE(
		analyticsTooltipType = "Annual Fee Tooltip",
		textResId = R.string.annual_fee,
		getInfoText = { creditCard, _ -> creditCard.annualFeeDetails.orEmpty() }
	),
	/**
	 * The second lambda parameter, named context, is the StringProvider that supplies the fallback
	 * text.
	 */
	INTRO_BT_APR(
		analyticsTooltipType = "Intro Balance Transfer APR Tooltip",
		textResId = R.string.intro_balance_transfer_apr,
		getInfoText = { creditCard, context -> creditCard.introBtOverrideText ?: context.getString(R.string.not_applicable) }
	),
	INTRO_PURCHASE_APR(
		analyticsTooltipType = "Intro Purchase APR",
		textResId = R.string.intro_purchase_apr,
		getInfoText = { creditCard, context ->
			creditCard.introPurchaseOverrideText ?: context.getString(R.string.not_applicable)
		}
	),
	/**
	 * The long text becomes the tooltip only when it is not exactly "N/A", otherwise the lambda
	 * returns null.
	 */
	REWARDS(
		analyticsTooltipType = "Rewards Tooltip",
		textResId = R.string.rewards,
		getInfoText = { creditCard, _ -> creditCard.rewardsBonusTextShort.orEmpty() },
		getTooltipText = { creditCard -> creditCard.rewardsBonusTextLong.takeUnless { it == "N/A" } }
	),
	BONUS_OFFER(
		analyticsTooltipType = "Bonus Offer tooltip",
		textResId = R.string.bonus_offer,
		getInfoText = { creditCard, _ -> creditCard.signupBonusTextShort.orEmpty() },
		getTooltipText = { creditCard -> creditCard.signupBonusTextLong.takeUnless { it == "N/A" } }
	),
	BALANCE_TRANSFER_FEE(
		analyticsTooltipType = "Balance Transfer Fee Tooltip",
		textResId = R.string.overview_redesign_offer_details_credit_card_details_fees_and_charges_balance_transfer_fee,
		getInfoText = { creditCard, _ -> creditCard.btText.orEmpty() }
	)
}
