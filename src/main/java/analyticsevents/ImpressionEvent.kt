package analyticsevents

import app.analytics.events.ScreenEvent

/**
 * A module (such as a banner) was shown to the user on a screen: an "Impression" event with the
 * module's name among the given properties.
 */
class ImpressionEvent(
    moduleName: String,
    screenName: String,
    properties: Map<String, Any?> = emptyMap()
) : ScreenEvent(screenName, "Impression", properties + ("Module Name" to moduleName))
