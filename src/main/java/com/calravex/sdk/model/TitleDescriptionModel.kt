/*
 * Immutable data class pairing a required title with a description.
 */
package com.calravex.sdk.model

data class TitleDescriptionModel(
        val title: String,
        val description: String
)
