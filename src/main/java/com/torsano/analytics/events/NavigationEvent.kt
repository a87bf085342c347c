package com.torsano.analytics.events

import app.analytics.events.ScreenEvent

/**
 * A navigation tap: the event name and the screen it was made on, with its details and the
 * vertical ("Vertical" in the details wins over the argument).
 */
class NavigationEvent(
    eventName: String,
    screenName: String,
    details: Map<String, String> = emptyMap(),
    vertical: String = "Not Applicable",
) : ScreenEvent(screenName, eventName, mapOf("Vertical" to vertical) + details)
