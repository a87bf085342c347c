package events

import app.analytics.events.ClickEvent2

/**
 * A click that closes a module (a banner's close icon), sent like any click: the closed module as
 * the click type, on the given screen.
 */
class CloseEvent(
    screenName: String,
    moduleName: String,
    vertical: String,
    properties: Map<String, String>
) : ClickEvent2(moduleName, screenName, properties + ("Click Action" to "Close"), vertical)
