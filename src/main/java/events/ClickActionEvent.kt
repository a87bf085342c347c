package events

import app.analytics.events.ClickEvent2

/** A click on [label]'s page: [action] is the click type, [category] the vertical. */
class ClickActionEvent(
    action: String,
    label: String,
    clickDetails: Map<String, Any?>,
    category: String
) : ClickEvent2(action, label, clickDetails, category)
