/*
 * Data for a line divider row: an optional color int, null by default.
 */
package com.calravex.ui.items.divider

import androidx.annotation.ColorInt

data class LineDividerItem(
    @ColorInt val lineColor: Int? = null
)
