package com.calravex.sdk.model

/**
 * Every field has an empty or false default, so it can be built without arguments.
 */
data class PremiumCancelFeatureModel(
    val headline: String = "",
    val tellaRioStatus: String = "",
    val message: String = "",
    val image: String = "",
    val cta: String = "",
    val link: String = "",
    val rrEnrolledCTA: String = "",
    val rrInProgressCTA: String = "",
    val shouldOpenTellaRio: Boolean = false,
    val userFinishedTellaRio: Boolean = false // If the CS user has finished RR or not.
)
