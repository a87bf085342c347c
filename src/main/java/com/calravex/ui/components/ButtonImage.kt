/*
 * Bundles how an image inside a button is drawn: drawable resource, modifier, scaling,
 * accessibility description and tint color resource, each defaulted so callers override only what
 * differs.
 */
package com.calravex.ui.components

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.calravex.R
import com.calravex.ui.theme.Spacing

data class ButtonImage(
    @DrawableRes val drawable: Int = R.drawable.apply_lock,
    val modifier: Modifier = Modifier.size(Spacing.spacing24),
    val contentScale: ContentScale = ContentScale.Fit,
    val contentDescription: String? = null,
    @ColorRes val tint: Int = R.color.button_text_color
)
