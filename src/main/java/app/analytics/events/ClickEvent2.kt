/*
 * Describes a click for analytics: the event name is the fixed text "Click", while click type,
 * screen, vertical and extra properties travel as public fields. The secondary constructors wrap
 * plain strings or string resource ids in ResourceText and delegate to the primary constructor.
 */
package app.analytics.events

import androidx.annotation.StringRes
import app.cashback.ResourceText
import app.cashback.toResourceText

/** Base class for click events. */
open class ClickEvent2(
    val clickType: ResourceText,
    open val screenName: ResourceText,
    val vertical: String,
    val additionalProperties: Map<String, Any?> = emptyMap()
) : AnalyticsEvent {

    private val clickEventName = "Click".toResourceText()

    constructor(clickType: String, screenName: String, vertical: String) : this(
        clickType = ResourceText(clickType),
        screenName = ResourceText(screenName),
        vertical = vertical
    )

    /**
     * The only string overload that forwards additionalProperties; the others leave it as the
     * empty map.
     */
    constructor(
        clickType: String,
        screenName: String,
        additionalProperties: Map<String, Any?>,
        vertical: String
    ) : this(
        clickType = ResourceText(clickType),
        screenName = ResourceText(screenName),
        vertical = vertical,
        additionalProperties = additionalProperties
    )

    constructor(@StringRes clickType: Int, @StringRes screenName: Int, vertical: String) : this(
        clickType = ResourceText(clickType),
        screenName = ResourceText(screenName),
        vertical = vertical
    )

    override val eventName: ResourceText
        get() = clickEventName
}
