/*
 * Holds a section title and three icon-and-text pairs, each icon a drawable resource ID, as
 * immutable row data.
 */
package com.calravex.ui.items.iconnedinfosection

import androidx.annotation.DrawableRes

data class IconnedInfoSectionItem(
    val title: String,
    @DrawableRes val infoOneIconResId: Int,
    val infoOneText: String,
    @DrawableRes val infoTwoIconResId: Int,
    val infoTwoText: String,
    @DrawableRes val infoThreeIconResId: Int,
    val infoThreeText: String
)
