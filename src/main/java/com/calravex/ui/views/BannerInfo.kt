/*
 * A sealed base for banner content. Subclasses supply the title, descriptions, icon, colors, an
 * optional button label with its click action, and an optional styled second description. Any
 * value they omit falls back to the defaults shown.
 */
package com.calravex.ui.views

import android.text.SpannableStringBuilder
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.calravex.R

sealed class BannerInfo(
    val title: String = "",
    val description: String = "",
    @DrawableRes val iconRes: Int = R.drawable.ic_umbrella,
    @ColorRes val backgroundColor: Int = R.color.B025,
    @ColorRes val textColor: Int = R.color.B025,
    val buttonText: String? = null,
    val onClick: () -> Unit = {},
    val description2 : SpannableStringBuilder? = null
)
