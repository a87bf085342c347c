/*
 * Holds the resolved content of one state screen; equality compares the drawable id and all six
 * strings.
 */
package com.calravex.ui.items.directdepositatomic

import androidx.annotation.DrawableRes

data class DirectDepositAtomicStateItem(
    @DrawableRes val image: Int,
    val title: String,
    val subtitle: String,
    val pointOne: String,
    val pointTwo: String,
    val pointThree: String,
    val footerText: String
)
