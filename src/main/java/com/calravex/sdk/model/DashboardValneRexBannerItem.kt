package com.calravex.sdk.model

import com.calravex.ui.cash.valnerex.enrollment.ValneRexEnrollmentBannerViewHolder

/*
Item used by the Dashboard
 */
class DashboardValneRexBannerItem(
    val valneRexEnrollmentState: ValneRexEnrollmentBannerViewHolder.ValneRexEnrollmentState
) : DashboardItem()
