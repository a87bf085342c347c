package analytics

import app.analytics.events.AnalyticsEvent
import app.analytics.events.ScreenViewEvent

/**
 * Sends several events, or a screen view with its navigation location, through an
 * [AnalyticsComposer] in one call.
 */
object AnalyticsBatchTracker {

    /**
     * Tracks the events in list order.
     */
    fun trackEvents(analyticsComposer: AnalyticsComposer, events: List<AnalyticsEvent>) {
        events.forEach(analyticsComposer::track)
    }

    /**
     * Tracks a view of screenName with the place it was reached from as "Nav Location".
     */
    fun trackScreenView(analyticsComposer: AnalyticsComposer, screenName: String, navLocation: String) {
        analyticsComposer.track(ScreenViewEvent(screenName, mapOf("Nav Location" to navLocation)))
    }
}
