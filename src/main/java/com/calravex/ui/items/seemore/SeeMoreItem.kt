/*
 * Describes a see-more row: its text, loading flag, module index and the resource ids that set its
 * look.
 */
package com.calravex.ui.items.seemore

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.calravex.R

data class SeeMoreItem(
    var isLoading: Boolean = false,
    val text: CharSequence = "",
    val moduleIndex: Int = 0,
    @DimenRes val marginTop: Int = R.dimen.spacing_2xs,
    @StyleRes val styleRes: Int = R.style.ScLatoBold14,
    @ColorRes val textColorResId: Int = R.color.text_link_default,
    @DrawableRes val imageDrawableRes: Int? = null,
    @ColorRes val backgroundColorRes: Int = R.color.default_white_bg
)
