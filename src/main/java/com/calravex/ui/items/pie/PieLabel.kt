/*
 * One legend entry. A null colorRes makes the holder hide the entry's swatch.
 */
package com.calravex.ui.items.pie

import androidx.annotation.ColorRes

data class PieLabel(
    val label: String,
    val value: String,
    @ColorRes val colorRes: Int? = null,
)
