/*
 * Groups banner copy into three parallel sets of header, subheader and call-to-action text and
 * link, one each for low difference, high difference and same score, plus an integer duration.
 */
package com.calravex.sdk.model

data class AutomaticUpgradeFeatureModel(
    val headerLowDifference: String,
    val subheaderLowDifference: String,
    val ctaLinkLowDifference: String,
    val ctaTextLowDifference: String,
    val ctaLinkHighDifference: String,
    val headerHighDifference: String,
    val subheaderHighDifference: String,
    val ctaTextHighDifference: String,
    val ctaTextSameScore: String,
    val ctaLinkSameScore: String,
    val headerSameScore: String,
    val subheaderSameScore: String,
    val duration: Int
)
