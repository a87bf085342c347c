package app.analytics.events

import app.cashback.ResourceText

/** An event sent to analytics, named by [eventName]. */
interface AnalyticsEvent {
    val eventName: ResourceText
}
