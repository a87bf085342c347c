/*
 * Holds the parcelable arguments for the cash success screen: analytics name, texts and button
 * tracking name, plus an optional icon, colors, toolbar title and follow-up flow, where the Int
 * fields default to -1, meaning unset.
 */
package com.calravex.ui.cash.success

import android.os.Parcelable
import com.calravex.cashbase.view.flowcontroller.FlowProfileInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashSuccessArgData(
    val analyticsScreenName: String,
    val title: String,
    val message: String,
    val actionButtonText: String,
    val actionButtonTrackName: String,
    val successIcon: Int = -1,
    val backgroundColor: Int = -1,
    val titleTextColor: Int = -1,
    val messageTextColor: Int = -1,
    val toolBarTitle: String? = null,
    val destinationNavigation: FlowProfileInfo? = null
    ) : Parcelable
