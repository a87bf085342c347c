/*
 * Parcelable argument holding whether the utilization screen shows its skip button.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.utilization

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CBCreditUtilizationArgData(
        val shouldShowSkip: Boolean
) : Parcelable
