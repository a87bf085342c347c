package app.analytics.events

import app.cashback.ResourceText

/**
 * Generic screen view event. This is a convenience class and can be extended like the following:
 *
 * ```
 * class MyScreenEvent : ScreenEvent(
 *     screenName = "Some Screen Name",
 *     eventName = "View Or Track Screen",
 *     properties = mapOf("key" to "value")
 * )
 * ```
 */
open class ScreenEvent(
    val screenName: ResourceText,
    override val eventName: ResourceText,
    val properties: Map<*, *> = mapOf<String, String>()
) : AnalyticsEvent {
    /**
     * String overload. Unlike the primary constructor, properties has no default here and must be
     * passed.
     */
    constructor(
        screenName: String,
        eventName: String,
        properties: Map<*, *>
    ) : this(ResourceText(screenName), ResourceText(eventName), properties)
}
