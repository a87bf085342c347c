/*
 * Immutable content of one carousel slide: an Int image reference plus title and body text.
 */
package com.calravex.sdk.model

data class PlusOnboardingV2CarouselModel(
    val imageResId: Int,
    val title: String,
    val body: String
)
