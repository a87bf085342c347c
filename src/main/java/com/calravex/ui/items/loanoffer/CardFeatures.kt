/*
 * Parcelable name/value pair with a drawable resource id, so it can be passed through Intents or
 * Bundles.
 */
package com.calravex.ui.items.loanoffer

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardFeatures(
    val name: String,
    val value: String,
    @DrawableRes val imageRes: Int
) : Parcelable
