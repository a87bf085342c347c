/*
 * Groups headline, text and image strings for two actions; no field has a default.
 */
package com.calravex.sdk.model

data class CB2RRGoalsModel(
    val rrActionHeadline: String,
    val rrActionText: String,
    val rrActionImage: String,
    val builderActionHeadline: String,
    val builderActionText: String,
    val builderActionImage: String
)
