/*
 * Holds call-to-action and decline copy for two variations.
 */
package com.calravex.sdk.model

/**
 * Every property is nullable and defaults to null, so absent copy stays null.
 */
data class PremiumCTALoginCopy(
    var variation1CTA: String? = null,
    var variation1NoThanks: String? = null,
    var variation2CTA: String? = null,
    var variation2NoThanks: String? = null,
)
