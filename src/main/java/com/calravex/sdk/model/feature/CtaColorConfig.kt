/*
 * Pairs two optional CtaColor sets, a plain one and a dark one, and both are null unless given.
 */
package com.calravex.sdk.model.feature

data class CtaColorConfig(
    val ctaColors: CtaColor? = null,
    val ctaColorsDark: CtaColor? = null,
)
