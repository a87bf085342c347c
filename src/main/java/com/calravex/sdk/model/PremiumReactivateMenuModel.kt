/*
 * Immutable data class pairing navigation menu text and CTA with an integer day count.
 */
package com.calravex.sdk.model

data class PremiumReactivateMenuModel(
    val navMenuText: String,
    val navMenuCTA: String,
    val daysLeft: Int,
)
