/*
 * Parcelable list of disclaimers carried as the disclaimer flow's arguments.
 */
package com.calravex.ui.cash.dashboard.runuexp.disclaimer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DisclaimerArgData(val disclaimers: ArrayList<Disclaimer>) : Parcelable
