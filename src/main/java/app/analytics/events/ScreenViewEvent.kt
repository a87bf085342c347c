package app.analytics.events

import androidx.annotation.StringRes
import app.cashback.ResourceText
import com.calravex.R

/**
 * App Screen View Event
 *
 * @param screenName the name of the screen being viewed
 * @param additionalProperties any additional properties desired to be passed in the event
 */
class ScreenViewEvent(
    val screenName: ResourceText,
    val additionalProperties: Map<String, Any?> = emptyMap()
) : AnalyticsEvent {

    /**
     * One event name from a string resource for every screen; the screen itself goes in
     * screenName.
     */
    private val viewEventName = ResourceText(R.string.event_name_view_page)

    /**
     * Text overloads wrap plain strings; the Int overloads below wrap string resource ids instead.
     */
    constructor(screenName: String) : this(
        screenName = ResourceText(text = screenName)
    )
    constructor(screenName: String, additionalProperties: Map<String, Any?>) : this(
        screenName = ResourceText(text = screenName),
        additionalProperties = additionalProperties
    )
    constructor(@StringRes screenName: Int) : this(
        screenName = ResourceText(resId = screenName)
    )
    /**
     * Same as the resource-id overload above, but with extra properties instead of an empty map.
     */
    constructor(
        @StringRes screenName: Int,
        additionalProperties: Map<String, Any?>
    ) : this(
        screenName = ResourceText(resId = screenName),
        additionalProperties = additionalProperties
    )

    override val eventName: ResourceText
        get() = viewEventName
}
