/*
 * Copy and image resource for a welcome screen, with -1 marking no drawable.
 */
package com.calravex.sdk.model

data class PremiumWelcomeScreenCopy(
    var header: String? = null,
    var body: String? = null,
    var bottomDisclaimer: String? = null,
    val imageDrawable: Int = -1
)
