/*
 * Immutable pair of an integer rating and a percentage.
 */
package com.calravex.sdk.model

data class RatingSummary(val rating: Int, val percent: Double)
