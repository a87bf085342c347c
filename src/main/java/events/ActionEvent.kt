package events

import app.analytics.events.ScreenEvent

/** An action taken on a page, sent with its properties; the short forms name the action only. */
class ActionEvent(
    pageName: String,
    eventName: String,
    properties: Map<*, *>
) : ScreenEvent(pageName, eventName, properties) {
    var flag: Boolean = false
        private set

    constructor(eventName: String, flag: Boolean = false) : this("", eventName, emptyMap<String, Any>()) {
        this.flag = flag
    }
}
