/*
 * Parcelable arguments for the funding confirmation screen: the deposit amount, the current cash
 * balance and the overview-entry flag.
 */
package com.calravex.ui.cash.valnerex.enrollment.confirmation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FundingConfirmationArgData(
    val depositAmount: Double,
    val cashBalance: Double,
    val isEnrollmentFromOverview: Boolean
) : Parcelable
