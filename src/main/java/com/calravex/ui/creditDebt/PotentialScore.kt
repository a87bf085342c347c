/*
 * Pairs a score with its increase, both defaulting to zero.
 */
package com.calravex.ui.creditDebt

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PotentialScore(
    val score: Int = 0,
    val increaseValue: Int = 0
) : Parcelable
