package events

import app.analytics.events.AnalyticsEvent
import app.cashback.ResourceText

/** An event sent under its name alone. */
class NamedEvent(name: String) : AnalyticsEvent {
    override val eventName = ResourceText(name)
}
