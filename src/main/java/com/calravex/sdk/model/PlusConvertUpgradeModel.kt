/*
 * Carries upgrade prompt texts (title, body, action, decline) and a nullable product id.
 */
package com.calravex.sdk.model

data class PlusConvertUpgradeModel(
    val upgradeConvertTitle: String,
    val upgradeConvertBody: String,
    val upgradeConvertCta: String,
    val upgradeConvertNoThanks: String,
    val upgradeConvertSlapiProductId: String?
)
