/*
 * Immutable text for one onboarding page: two headers, bullet lines and an action label.
 */
package com.calravex.sdk.model

data class PlusOnboardingSinglePageModel(
    val header1Text: String,
    val header2Text: String,
    val bullets: List<String>,
    val cta: String
)
