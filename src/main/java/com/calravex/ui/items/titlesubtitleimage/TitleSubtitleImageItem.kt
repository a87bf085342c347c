/*
 * Immutable row data in which each of the title, subtitle and image may be null, so that part of
 * the row is hidden.
 */
package com.calravex.ui.items.titlesubtitleimage

import androidx.annotation.DrawableRes

data class TitleSubtitleImageItem(
    val title: String? = null,
    val subtitle: String? = null,
    @DrawableRes val imageDrawableRes: Int? = null,
    val imageContentDescription: String? = null
)
