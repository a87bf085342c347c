package app.analytics.events

import app.cashback.ResourceText

/**
 * Generic event carrying a map of properties.
 */
class MapEvent(
    override val eventName: ResourceText,
    val properties: Map<*, *>
) : AnalyticsEvent {
    /**
     * Wraps the raw event name in ResourceText; properties are kept as given.
     */
    constructor(
        event: String,
        properties: Map<*, *>
    ) : this(ResourceText(event), properties)
}
