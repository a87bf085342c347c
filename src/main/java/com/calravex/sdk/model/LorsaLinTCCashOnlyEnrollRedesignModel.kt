/*
 * Carries a single required, non-null disclaimer string with no default.
 */
package com.calravex.sdk.model

data class LorsaLinTCCashOnlyEnrollRedesignModel(
    val disclaimer: String,
)
