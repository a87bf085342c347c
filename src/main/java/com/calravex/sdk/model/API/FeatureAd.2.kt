package com.calravex.sdk.model.API

import com.calravex.util.extensions.toTitleCase
import com.calravex.util.mapOfNotBlank

/**
 * Nulls become empty strings so each pair holds a String; mapOfNotBlank decides which entries are
 * kept.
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
