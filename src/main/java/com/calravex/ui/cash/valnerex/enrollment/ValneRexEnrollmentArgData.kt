/*
 * Parcelable arguments for the enrollment flow, flagging whether it opened from the overview.
 */
package com.calravex.ui.cash.valnerex.enrollment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValneRexEnrollmentArgData(
    val isFromOverview: Boolean = false
) : Parcelable
