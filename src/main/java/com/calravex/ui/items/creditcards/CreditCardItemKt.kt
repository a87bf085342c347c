/*
 * Builds the analytics property map for a credit card item and checks the item for one specific
 * product key.
 */
@file:JvmName("CreditCardItemKt")

package com.calravex.ui.items.creditcards

import com.calravex.util.mapOfNotBlank
import com.calravex.util.toHtml

/**
 * Indexes become one-based strings, so an offerIndex of 0 gives "1" and a null index gives empty
 * text. Both offer position keys get the same value. Filter Type is set only when moduleName is
 * "Suggested Cards".
 */
fun CreditCardItem.generateAnalyticsProperties(clickId: String? = null, moduleName: String? = null) = mapOfNotBlank(
	"Vertical" to "Credit Card",
	"Partner" to issuer,
	"Card Name" to name.toHtml().toString(),
	"Product Key" to (productKey.orEmpty()),
	"Page Form Factor" to "Mobile App",
	"Click ID" to clickId.orEmpty(),
	"Module Name" to moduleName.orEmpty(),
	"Module Position" to moduleIndex?.plus(1)?.toString().orEmpty(),
	"Offer Module Position" to offerIndex?.plus(1)?.toString().orEmpty(),
	"Offer Position" to offerIndex?.plus(1)?.toString().orEmpty(),
	"Approval Odds" to (approvalOddsTrackingId.orEmpty()),
	"Approval Odds Source" to (approvalOddsSource.orEmpty()),
	"Observed Approval Odds" to (observedApprovalOdds.orEmpty()),
	"Data Science Approval Odds" to (initialApprovalOdds.orEmpty()),
	"Data Science Approval Odds Model Id" to (initialApprovalOddsModelId.orEmpty()),
	"Data Science Approval Odds Predicted Probability" to initialApprovalOddsPredictedProbability.toString(),
	"Filter Type" to if (moduleName == "Suggested Cards") filter?.analyticsCardFilterType.orEmpty()
	else "",
	"Cci Model Id" to cciModelId.orEmpty(),
	"Cc Interest Rank" to ccInterestRank.orEmpty(),
	"Saved" to saved.toString()
)

/**
 * An exact string comparison, so a null productKey gives false.
 */
val CreditCardItem.isGarvoRo: Boolean get() = productKey == "SESAME_CASH_2"
