/*
 * Holds the texts and drawable for a bad score item; texts default to empty and the image to -1.
 */
package com.calravex.ui.items.badscore

import androidx.annotation.DrawableRes

data class BadScoreItem(
    val titleTextRes: CharSequence = "",
    val subtitleTextRes: CharSequence = "",
    @DrawableRes val imageRes: Int = -1,
    val descriptionTextRes: CharSequence = "",
    val buttonTextRes: CharSequence = ""
)
