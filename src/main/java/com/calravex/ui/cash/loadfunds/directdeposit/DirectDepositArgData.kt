/*
 * Parcelable screen arguments: fromSettings is passed on to the state flow, and showManualTab
 * opens the manual tab.
 */
package com.calravex.ui.cash.loadfunds.directdeposit

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class DirectDepositArgData (
    val fromSettings: Boolean,
    val showManualTab: Boolean = false
) : Parcelable
