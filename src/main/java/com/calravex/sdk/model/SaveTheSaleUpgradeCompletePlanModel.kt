/*
 * Holds three read-only strings: header, description and myBenefitsLinkText.
 */
package com.calravex.sdk.model

data class SaveTheSaleUpgradeCompletePlanModel(
    val header: String,
    val description: String,
    val myBenefitsLinkText: String,
)
