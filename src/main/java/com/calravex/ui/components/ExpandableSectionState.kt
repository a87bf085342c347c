/*
 * Holds the immutable display data for an expandable section: its title text, style and color,
 * icon and tint resources, expanded flag, and optional description and items.
 */
package com.calravex.ui.components

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.ui.text.TextStyle

/**
 * Title, titleColor, titleStyle, iconRes and iconTint have no defaults, so every instance must
 * supply them; isExpanded defaults to false.
 */
data class ExpandableSectionState(
    val description: String? = null,
    @DrawableRes val iconRes: Int,
    @ColorRes val iconTint: Int,
    val isExpanded: Boolean = false,
    val items: List<Any>? = null,
    val title: String,
    @ColorRes val titleColor: Int,
    val titleStyle: TextStyle
)
