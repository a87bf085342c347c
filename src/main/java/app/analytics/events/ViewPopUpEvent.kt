package app.analytics.events

import app.cashback.ResourceText

/**
 * Creates a ViewPopUp event with the given properties.
 *
 * @param screenName Name of the screen being tracked.
 * @param popupName Specific name of the popup being viewed.
 * @param vertical Vertical representing the product context.
 * @param properties Additional properties to include in the event.
 */
class ViewPopUpEvent(
    screenName: ResourceText,
    properties: Map<String, String>,
) : ScreenEvent(
    screenName = screenName,
    eventName = ResourceText("View Pop Up"),
    properties = properties
) {
    constructor(
        screenName: String,
        popupName: String,
        vertical: String,
        properties: Map<String, String> = emptyMap(),
    ) : this(
        screenName = ResourceText(screenName),
        properties = properties.toMutableMap().apply {
            // These keys are set after copying the caller's map, so they overwrite any same-named
            // entries passed in. The caller's map is left unchanged.
            this["Vertical"] = vertical
            this["Pop Up Name"] = popupName
        }
    )
}
