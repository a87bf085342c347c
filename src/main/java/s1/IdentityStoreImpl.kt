/*
 * Turns each analytics event into a resolved name and a flat property map and hands both to the
 * listener. track picks the listener call, eventProperties builds the raw map for the ordinary
 * events, and propertiesOf lays that map over the stored user properties. A property set through
 * setUserProperty therefore goes out only with events tracked after the call. Braze and flagged
 * events are passed on without the user properties.
 */
package s1

import analytics.AnalyticsComposer
import analytics.AnalyticsListener
import android.content.Context
import app.analytics.events.AnalyticsEvent
import app.analytics.events.ApiErrorEvent
import app.analytics.events.ApiEvent
import app.analytics.events.BrazeEvent
import app.analytics.events.ClickEvent
import app.analytics.events.ClickEvent2
import app.analytics.events.CustomPropertiesEvent
import app.analytics.events.DialogViewEvent
import app.analytics.events.FlaggedEvent
import app.analytics.events.MapEvent
import app.analytics.events.ScreenEvent
import app.analytics.events.ScreenViewEvent
import com.calravex.util.Constants.EventProperties

/**
 * The app's [AnalyticsComposer]: resolves each event's name and properties with [context] and
 * hands them to [listener]. Page views go to logPageView (with "Page Name"), Braze events to
 * logBrazeEvent, flagged events to logOptInEvent, all others to logEvent. User properties set here
 * are kept and sent with every later event.
 */
class IdentityStoreImpl(
    private val context: Context,
    private val listener: AnalyticsListener,
) : AnalyticsComposer {

    /**
     * Insertion-ordered. Setting a name again replaces its value but keeps its first position, and
     * these entries lead every map that propertiesOf builds.
     */
    private val userProperties = linkedMapOf<String, String>()

    override fun track(event: AnalyticsEvent) {
        val name = event.eventName.resolve(context)
        // Branches are tried in order, so an event of more than one of these types takes the first
        // that matches. For a ScreenViewEvent the resolved screen name is added last under
        // PAGE_NAME, so it replaces any page name in the additional properties.
        when (event) {
            is BrazeEvent -> listener.logBrazeEvent(name, event.properties)
            is FlaggedEvent -> listener.logOptInEvent(name, event.isFlag())
            is ScreenViewEvent -> listener.logPageView(
                name,
                propertiesOf(event.additionalProperties + (EventProperties.PAGE_NAME to event.screenName.resolve(context))),
            )
            else -> listener.logEvent(name, propertiesOf(eventProperties(event)))
        }
    }

    override fun setUserProperty(name: String, value: String) {
        // A later call with the same name overwrites the value, and nothing in this class removes
        // an entry.
        userProperties[name] = value
    }

    /**
     * CustomPropertiesEvent is passed to clickProperties, so it is a ClickEvent2 and must be
     * tested before that branch, or its additionalProperties2 would be dropped. In each map + map,
     * the right side wins on a shared key; for example, a ScreenEvent whose properties hold its
     * own page name overrides the resolved one. Any other event gets an empty map and so carries
     * only the user properties.
     */
    private fun eventProperties(event: AnalyticsEvent): Map<*, *> = when (event) {
        is ScreenEvent -> mapOf(EventProperties.PAGE_NAME to event.screenName.resolve(context)) + event.properties
        is CustomPropertiesEvent -> clickProperties(event) + event.additionalProperties2
        is ClickEvent2 -> clickProperties(event)
        is ClickEvent -> mapOf(
            EventProperties.CLICK_TYPE to event.clickType.resolve(context),
            "Dialog Name" to event.dialogName.resolve(context),
            EventProperties.PAGE_NAME to event.screenName.resolve(context),
            EventProperties.VERTICAL to event.vertical.resolve(context),
        )
        is DialogViewEvent -> mapOf(
            EventProperties.PAGE_NAME to event.screenName.resolve(context),
            "Dialog Name" to event.dialogName.resolve(context),
            EventProperties.VERTICAL to event.vertical.resolve(context),
        )
        is ApiErrorEvent -> mapOf(
            "API Path" to event.apiPath,
            EventProperties.ERROR_MESSAGE to event.errorMessage.resolve(context),
            EventProperties.CODE to event.errorCode,
        )
        is ApiEvent -> mapOf("API Path" to event.apiPath)
        is MapEvent -> event.properties
        else -> emptyMap<String, Any>()
    }

    /**
     * The vertical is passed unresolved, unlike the ClickEvent branch. additionalProperties is
     * added last, so its keys override the three built here.
     */
    private fun clickProperties(event: ClickEvent2): Map<*, *> = mapOf(
        EventProperties.CLICK_TYPE to event.clickType.resolve(context),
        EventProperties.PAGE_NAME to event.screenName.resolve(context),
        EventProperties.VERTICAL to event.vertical,
    ) + event.additionalProperties

    /** The user properties, then the event's own, as text keys; null keys and values are left out. */
    private fun propertiesOf(properties: Map<*, *>): MutableMap<String, Any> {
        // A fresh copy of the user properties, so an event key with the same name replaces the
        // user value for this event only and leaves the stored map unchanged.
        val result = LinkedHashMap<String, Any>(userProperties)
        // Keys go through toString, so a key such as 1 is sent as "1". An entry whose key or value
        // is null is skipped rather than sent.
        properties.forEach { (key, value) -> if (key != null && value != null) result[key.toString()] = value }
        return result
    }
}
