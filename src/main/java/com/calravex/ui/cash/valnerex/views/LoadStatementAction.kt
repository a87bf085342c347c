package com.calravex.ui.cash.valnerex.views

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What a [CBInfoCardView] shows: an icon, a title and a description.
 */
data class LoadStatementAction(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int
)
