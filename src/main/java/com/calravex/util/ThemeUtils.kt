package com.calravex.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * The app's current theme: whether night mode is on, and drawables resolved against the theme.
 */
interface ThemeUtils {
    val isDarkMode: Boolean

    companion object {
        @JvmStatic
        fun getDrawable(context: Context, @DrawableRes drawableRes: Int): Drawable? =
            ContextCompat.getDrawable(context, drawableRes)
    }
}
