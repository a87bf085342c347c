/*
 * Accepts every analytics call and drops it: each override forwards to sendEvent, whose body is
 * empty.
 */
package analytics

import com.braze.models.outgoing.BrazeProperties

object NoOpAnalyticsTracker : AnalyticsListener {
    var enabled = false

    override fun logEvent(eventName: String, propertyMap: MutableMap<String, Any>) {
        sendEvent(eventName, propertyMap)
    }

    override fun logThirdPartyEvent(eventName: String, propertyMap: MutableMap<String, Any>) {
        // Only the name is kept for third-party, opt-in and Braze calls; their map, flag or Braze
        // properties become an empty map before reaching sendEvent.
        sendEvent(eventName, emptyMap())
    }

    override fun logOptInEvent(eventName: String, value: Boolean) {
        sendEvent(eventName, emptyMap())
    }

    override fun logPageView(eventName: String, propertyMap: MutableMap<String, Any>) {
        sendEvent(eventName, propertyMap)
    }

    override fun logBrazeEvent(eventName: String, properties: BrazeProperties?) {
        sendEvent(eventName, emptyMap())
    }

    private fun sendEvent(
        eventName: String,
        properties: Map<String, Any>
    ) {
        // Intentionally does nothing.
    }
}
