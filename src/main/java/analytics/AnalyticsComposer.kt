package analytics

import app.analytics.events.AnalyticsEvent

/**
 * Sends the app's analytics events (screen views, clicks, module and offer views) and user
 * properties to the analytics trackers.
 */
interface AnalyticsComposer {
    fun track(event: AnalyticsEvent)

    /** The forms the callers use; each sends [event] through [track]. */
    fun trackEvent(event: AnalyticsEvent) = track(event)

    fun trackClick(event: AnalyticsEvent) = track(event)

    fun trackClickEvent(event: AnalyticsEvent) = track(event)

    fun sendClickEvent(event: AnalyticsEvent) = track(event)

    fun logEvent(event: AnalyticsEvent) = track(event)

    fun logClickEvent(event: AnalyticsEvent) = track(event)

    fun trackScreenView(event: AnalyticsEvent) = track(event)

    fun trackScreen(event: AnalyticsEvent) = track(event)

    fun trackView(event: AnalyticsEvent) = track(event)

    fun trackModuleSeen(event: AnalyticsEvent) = track(event)

    fun sendEvent(event: AnalyticsEvent) = track(event)

    fun send(event: AnalyticsEvent) = track(event)

    fun trackAction(event: AnalyticsEvent) = track(event)

    fun trackBrazeEvent(event: AnalyticsEvent) = track(event)

    fun trackFlagged(event: AnalyticsEvent) = track(event)

    fun trackScreenViewEvent(event: AnalyticsEvent) = track(event)

    fun trackScreenEvent(event: AnalyticsEvent) = track(event)

    fun sendScreenView(event: AnalyticsEvent) = track(event)

    fun sendScreenViewEvent(event: AnalyticsEvent) = track(event)

    fun sendViewEvent(event: AnalyticsEvent) = track(event)

    fun logScreenView(event: AnalyticsEvent) = track(event)

    fun logClick(event: AnalyticsEvent) = track(event)

    fun setUserProperty(name: String, value: String)
}
