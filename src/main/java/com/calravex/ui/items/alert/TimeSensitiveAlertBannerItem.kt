/*
 * Holds the alert count, icon, content description and two texts an alert banner shows, plus its
 * NotificationBanner.
 */
package com.calravex.ui.items.alert

import androidx.annotation.DrawableRes
import com.calravex.sdk.model.NotificationBanner

data class TimeSensitiveAlertBannerItem(
        val numAlerts: Int,
        @DrawableRes val alertIcon: Int,
        val alertIconContentDescription: String,
        val alertText: CharSequence,
        val bottomText: CharSequence,
        val banner: NotificationBanner
)
