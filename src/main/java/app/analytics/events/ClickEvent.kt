/*
 * Click event with the fixed name "Click" that records click type, dialog, screen and vertical as
 * text; the string constructor wraps each argument, and its dialogType argument fills dialogName.
 */
package app.analytics.events

import app.cashback.ResourceText

class ClickEvent(
    val clickType: ResourceText,
    val dialogName: ResourceText,
    val screenName: ResourceText,
    val vertical: ResourceText
) : AnalyticsEvent {
    constructor(
        clickType: String,
        dialogType: String,
        screenName: String,
        vertical: String
    ) : this(
        ResourceText(clickType),
        ResourceText(dialogType),
        ResourceText(screenName),
        ResourceText(vertical)
    )

    override val eventName = ResourceText("Click")
}
