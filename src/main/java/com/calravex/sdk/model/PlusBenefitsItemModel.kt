/*
 * Flags whether one named benefit is offered in free and premium tiers.
 */
package com.calravex.sdk.model

data class PlusBenefitsItemModel(
    val benefitName: String,
    val inFree: Boolean,
    val inPremium: Boolean
)
