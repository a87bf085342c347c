/*
 * Builds the analytics property map for an InsuranceOfferItem: fixed form factor and module name,
 * a vertical label for each insurance type, and positions as strings.
 */
@file:JvmName("InsuranceAoopItemKt")

package com.calravex.ui.items.insuranceaoop

fun InsuranceOfferItem.generateAnalyticsProperties(pageName: String, index: Int) = mapOf(
    "Page Name" to pageName,
    "Page Form Factor" to "Mobile App",
    "Vertical" to when(type) {
        InsuranceType.AUTO -> "Auto Insurance"
        InsuranceType.HOME -> "Home Insurance"
        InsuranceType.LIFE -> "Life Insurance"
    },
    "Module Name" to "Insurance",
    "Module Position" to modulePosition.toString(),
    "Offer Module Position" to (index + 1).toString()
)
