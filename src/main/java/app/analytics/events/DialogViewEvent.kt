/*
 * Dialog view event recording screen, dialog and vertical; the string constructor wraps each
 * value, and the event name is a string resource.
 */
package app.analytics.events

import app.cashback.ResourceText
import com.calravex.R

class DialogViewEvent(
    val screenName: ResourceText,
    val dialogName: ResourceText,
    val vertical: ResourceText
) : AnalyticsEvent {
    constructor(
        screenName: String,
        dialogName: String,
        vertical: String
    ) : this(ResourceText(screenName), ResourceText(dialogName), ResourceText(vertical))

    override val eventName = ResourceText(R.string.event_name_view_dialog)
}
