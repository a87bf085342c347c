package com.calravex.analytics

/**
 * A notification or pop-up, reported by its name.
 */
interface NotificationTrackingEvent : AnalyticsItem {
    val notificationName: String
}
