package analytics

import com.braze.models.outgoing.BrazeProperties

/**
 * Receives the analytics calls of the app and sends them on to one tracker.
 */
interface AnalyticsListener {
    fun logEvent(eventName: String, propertyMap: MutableMap<String, Any>)

    fun logThirdPartyEvent(eventName: String, propertyMap: MutableMap<String, Any>)

    fun logOptInEvent(eventName: String, value: Boolean)

    fun logPageView(eventName: String, propertyMap: MutableMap<String, Any>)

    fun logBrazeEvent(eventName: String, properties: BrazeProperties?)
}
