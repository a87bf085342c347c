/*
 * Holds one past-due account row; lineColor is a color resource ID, not a color value.
 */
package com.calravex.ui.items.alert

import androidx.annotation.ColorRes

data class PastDueAccountItem(
    val account: CharSequence,
    val pastDueBalance: CharSequence,
    val reportedStatus: CharSequence?,
    @ColorRes val lineColor: Int
)
