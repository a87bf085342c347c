/*
 * Holds one chevron card row; the empty strings and -1 values are the defaults when no logo,
 * style, icon or accessibility text is given.
 */
package com.calravex.ui.items.chevronitem

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

data class ShadowWithChevronItem(
    val text:String,
    val logoUrl:String = "",
    @StyleRes val textStyle: Int = -1,
    @DrawableRes val iconRes: Int = -1,
    val iconAccessibility:String = ""
)
