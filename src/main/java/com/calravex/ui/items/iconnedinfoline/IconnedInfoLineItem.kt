/*
 * Icon, title, text and icon accessibility label for one info line row.
 */
package com.calravex.ui.items.iconnedinfoline

import androidx.annotation.DrawableRes

data class IconnedInfoLineItem(
    @DrawableRes val infoIconResId: Int, val infoTitle: String, val infoText: String,
    val iconAccessbility: String = ""
)
