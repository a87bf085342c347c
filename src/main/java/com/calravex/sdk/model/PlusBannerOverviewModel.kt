/*
 * Immutable banner content in which only the disclaimer may be null.
 */
package com.calravex.sdk.model

data class PlusBannerOverviewModel(
    val image: String,
    val headline: String,
    val subText: String,
    val cta: String,
    val disclaimer: String?,
    val featureNavigation: String
)
