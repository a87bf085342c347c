/*
 * Describes one drawable to show, how to scale it, and optional accessibility text.
 */
package com.calravex.ui.items.image

import android.widget.ImageView
import androidx.annotation.DrawableRes

data class ImageItem(
    @DrawableRes val drawableRes: Int,
    val scaleType: ImageView.ScaleType,
    val contentDescription: String? = null
)
