/*
 * Holds an optional URL and an availability flag, defaulting to null and false.
 */
package com.calravex.sdk.model.configuration

data class LegacyApplication(
    val url: String? = null,
    val urlAvailable: Boolean = false
)
