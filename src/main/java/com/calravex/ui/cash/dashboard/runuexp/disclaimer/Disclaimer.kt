/*
 * Parcelable disclaimer text; spanText becomes clickable only when link is also set.
 */
package com.calravex.ui.cash.dashboard.runuexp.disclaimer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Disclaimer(
    val text: String,
    val spanText: String? = null,
    val link: String? = null,
) : Parcelable
