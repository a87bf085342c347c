/*
 * Groups three optional color strings, and any one left unset stays null.
 */
package com.calravex.sdk.model.feature

data class CtaColor(
    val background: String? = null,
    val border: String? = null,
    val text: String? = null,
)
