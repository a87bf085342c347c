/*
 * Holds one package's landing-page display text; subHeader may be null, and price is mutable and
 * defaults to 0.0.
 */
package com.calravex.sdk.model

data class PlusTieredLandingPagePackageModel(
    val title: String,
    val description: String,
    val cta: String,
    val subtitle: String,
    val subHeader: String?,
    var price: Double = 0.0
)
