/*
 * Models a featured ad card and turns it into a map of analytics properties. The extension
 * replaces null fields with empty strings, title-cases the vertical, and adds fixed form factor,
 * module and site labels before handing the pairs to mapOfNotBlank.
 */
package com.calravex.sdk.model.API

import com.calravex.util.extensions.toTitleCase
import com.calravex.util.mapOfNotBlank

/**
 * Only adProductOfferId is non-null, so every other field must be null-checked before use.
 */
data class FeatureAd(
    val adProductOfferId: String,
    val applyNowAdCardUrl: String?,
    val trackingCode: String?,
    val adCardName: String?,
    val adCardPartner: String?,
    val adOfferPosition: String?,
    val adName: String?,
    val showAd: Boolean?,
    val adTitleWeb: String?,
    val adSubTitleWeb: String?,
    val adTitleMobile: String?,
    val adSubTitleMobile: String?,
    val adCardImageUrl: String?,
    val buttonCopy: String?,
    val showApprovalOdds: Boolean?,
    val approvalOdds: String?,
    val vertical: String?,
    val epc: Double?,
    val tcUrl: String?,
    val tcText: String?,
    val productKey: String?,
    val position: String?,
    val location: String?,
    val tooltip: String?,
    val applyNowLabelText: String?,
    val applyNowLabelFlag: Boolean?
)

/**
 * A null clickId, the default, becomes an empty Click ID value. All nine pairs reach mapOfNotBlank
 * in this order.
 */
fun FeatureAd.generateAnalyticsProperties(clickId: String? = null) = mapOfNotBlank(
    "Vertical" to (vertical?.toTitleCase() ?: ""),
    "Partner" to (adCardPartner ?: ""),
    "Card Name" to (adCardName ?: ""),
    "Product Key" to (productKey ?: ""),
    "Page Form Factor" to "Mobile App",
    "Click ID" to (clickId ?: ""),
    "Module Name" to "Featured Ad",
    "Approval Odds" to (approvalOdds ?: ""),
    "Site" to "Secure"
)
