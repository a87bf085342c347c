/*
 * Data class pairing title, body and cta strings with a list of carousel texts.
 */
package com.calravex.sdk.model

data class CB2UnenrolledIntroducingSesameCashModel(
    val title: String,
    val body: String,
    val cta: String,
    val carouselTexts: List<String>
)
