/*
 * Holds one alert row's data; AlertViewHolder shows the red-dot flag, date, text, optional bottom
 * text and content description.
 */
package com.calravex.ui.items.alert

import com.calravex.sdk.model.Notification
import java.util.Date

data class AlertItem(
    val alertId: Long,
    val showRedDot: Boolean,
    val date: String,
    val text: String,
    val bottomText: String?,
    val contentDescription: String,
    val notification: Notification?,
    val alertCategory: String? = null,
    val dateFound: Date? = null
)
