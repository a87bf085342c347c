package app.analytics

import com.evdedex.infra.analytics.EventName

/**
 * One analytics event of the messaging SDK: its name and properties, in the order given; an error
 * message, when set and not empty, marks it as an error when it is sent to Loggos.
 */
class AnalyticsEvent(val eventName: EventName, vararg properties: EventProperty) {
    val properties: List<EventProperty> = properties.toList()
    var errorMessage: String? = null
}
