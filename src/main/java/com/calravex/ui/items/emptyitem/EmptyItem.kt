/*
 * Describes a spacer row as a height dimension resource and a background color resource.
 */
package com.calravex.ui.items.emptyitem

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.calravex.R

data class EmptyItem(
        @DimenRes val height: Int = R.dimen.default_margin,
        @ColorRes val backgroundColor: Int = R.color.n005_n900
)
