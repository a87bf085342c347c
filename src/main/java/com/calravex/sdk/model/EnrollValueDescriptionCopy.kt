/*
 * Pairs a title with its description as read-only text.
 */
package com.calravex.sdk.model

data class EnrollValueDescriptionCopy(
    val title: String,
    val description: String
)
