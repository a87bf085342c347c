/*
 * Immutable pair of a remaining-day count and call-to-action text that may be null.
 */
package com.calravex.sdk.model

data class Convert3BModel(
    val daysRemaining: Int,
    val convertCTAText: String?
)
