/*
 * Pairs a notification with its HTML text and exposes the pair as a tracking event named after the
 * notification's title.
 */
package com.calravex.ui.items.notification

import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.analytics.NotificationTrackingEvent
import com.calravex.sdk.model.Notifiable

@StabilityInferred(parameters = 0)
data class NotificationItem(
    val notification: Notifiable,
    val textHtml: String,
) : NotificationTrackingEvent {
    /**
     * A null title yields an empty name.
     */
    override val notificationName: String get() {
        return notification.title.orEmpty()
    }
}
