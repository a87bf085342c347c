/*
 * Immutable display fields for a premium report feature, where every field has a default, so
 * callers can leave any of them out.
 */
package com.calravex.sdk.model

/**
 * hoursUntilNewReport defaults to -1 rather than 0, so an unset value stays distinct from zero
 * hours.
 */
data class PremiumReportPelriRoFeatureModel(
        val subheader: String = "",
        val hasDials: Boolean = false,
        val oldPrice: String = "",
        val yellowlabel: String = "",
        val isHorizontalBanner: Boolean = false,
        val header: String = "",
        val cta: String = "",
        val newPrice: String = "",
        val isDisabled: Boolean = false,
        val dorbeRa: DorbeRa? = null,
        val hoursUntilNewReport: Long = -1L
)
