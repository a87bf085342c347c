/*
 * One row of a tiered plan comparison: a title with text for the free, one-bureau and three-bureau
 * plans, plus mutable selection and reactivation flags.
 */
package com.calravex.sdk.model

data class LandingPageTieredRowModel(
    val title: String,
    val freePlanText: String = "",
    val oneBureauPlanText: String = "",
    val threeBureauPlanText: String = "",
    var isThreeBureauPlanSelected: Boolean = false,
    var isReactivate: Boolean = false,
    private val isTitleGreyedOutOn1B: Boolean = false,
) {
    /**
     * Exposes the private greyed-out flag as a function.
     */
    fun isTitleGreyedOutOn1B(): Boolean = isTitleGreyedOutOn1B
}
