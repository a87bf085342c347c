package analytics

import app.analytics.events.AnalyticsEvent

/**
 * Sends the app's analytics events (screen views, clicks, module and offer views) and user
 * properties to the analytics trackers.
 */
interface AnalyticsComposer {
    fun track(event: AnalyticsEvent)

    fun setUserProperty(name: String, value: String)
}
