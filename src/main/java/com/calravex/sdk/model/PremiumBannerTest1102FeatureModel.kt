/*
 * Holds a header and body text pair.
 */
package com.calravex.sdk.model

/**
 * Both properties are mutable and required, with no defaults.
 */
data class PremiumBannerTest1102FeatureModel (
    var header: String,
    var body: String,
)
