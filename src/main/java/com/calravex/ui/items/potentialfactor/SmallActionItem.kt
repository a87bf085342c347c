/*
 * Holds everything needed to render one small action row, including the string provider used to
 * build its accessibility label.
 */
package com.calravex.ui.items.potentialfactor

import androidx.annotation.DrawableRes
import com.calravex.sdk.model.Action
import providers.StringProvider

data class SmallActionItem(
    val action: Action,
    @DrawableRes val imageRes: Int,
    val contentDescription: String,
    val text: String,
    val name: String,
    val stringProvider: StringProvider
)
