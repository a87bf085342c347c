package com.calravex.ui.items.dorvirel.aoop

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/**
 * Data class to store the negative mark types and amounts
 *
 * @param label the type of negative mark
 * @param count the amount of negative marks
 * @param currentColor color to show in AOOP display
 */
data class NegativeMarkItem(
    @StringRes val label: Int,
    val count: Int,
    @ColorRes val currentColor: Int
)
