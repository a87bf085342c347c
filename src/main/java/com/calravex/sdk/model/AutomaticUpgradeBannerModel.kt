/*
 * Holds a banner's header, subheader and call-to-action text and link with score details;
 * isHighDifference defaults to false when omitted.
 */
package com.calravex.sdk.model

data class AutomaticUpgradeBannerModel(
        val header: String,
        val subheader: String,
        val ctaText: String,
        val ctaLink: String,
        val score3BDetails: CreditScore3BDetails,
        val isHighDifference: Boolean = false
)
