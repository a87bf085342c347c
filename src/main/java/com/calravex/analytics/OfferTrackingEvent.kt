/*
 * Defines the contract for analytics items that describe an offer: each one exposes an
 * OfferProperties value with its position, module, partner, product, approval-odds and loan or
 * insurance fields. Every field is optional, so callers set only what fits their offer type.
 */
package com.calravex.analytics

// Properties that are common to CC, PL, and Insurance offer items
interface OfferTrackingEvent : AnalyticsItem {
    /**
     * Only its saved flag can change after construction.
     */
    val offerProperties: OfferProperties

    data class OfferProperties @JvmOverloads constructor(
        val offerIndex: Int? = null,
        val moduleIndex: Int? = null,
        val moduleName: String? = null,
        val moduleHeading: String? = null,
        val moduleDetailText: String? = null,
        val partner: String? = null,
        val productKey: String? = null,
        val cardName: String? = null,
        val approvalOdds: String? = null,
        val approvalOddsSource: String? = null,
        val observedApprovalOdds: String? = null,
        val initialApprovalOdds: String? = null,
        val initialApprovalOddsModelId: String? = null,
        val initialApprovalOddsPredictedProbability: Double? = null,
        val vertical: String? = null,
        val actionName: String? = null,
        val offerName: String? = null,
        val productId: String? = null,
        val clickTitle: String? = null,
        val filterType: String? = null,
        val cciModelId: String? = null,
        val ccInterestRank: String? = null,
        // mutable so the saved state can be updated after creation
        var saved: Boolean = false,
        val isPreApproved: Boolean? = null,
        val plTrackingCode: String? = null,
        val pageFromFactor: String? = null,
        val site: String? = null,
        val loanName: String? = null,
        val loanTerm: String? = null,
        val insuranceName: String? = null)
}
