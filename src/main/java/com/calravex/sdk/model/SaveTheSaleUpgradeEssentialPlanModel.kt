/*
 * Holds three read-only lists of bullet strings, plus one myBenefitsLinkText string.
 */
package com.calravex.sdk.model

data class SaveTheSaleUpgradeEssentialPlanModel(
    val creditManagementBullets: List<String>,
    val creditBuildingBullets: List<String>,
    val advancedProtectionBullets: List<String>,
    val myBenefitsLinkText: String
)
