/*
 * Turns click, screen-view and module-seen calls into analytics events sent through a composer
 * taken from the app component. Constructor values supply the defaults that each method mixes with
 * its own arguments. Blank names suppress click and module-seen events, while screen views are
 * always sent.
 */
package com.calravex.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.analytics.events.ClickEvent2
import app.analytics.events.ModuleSeenEvent
import app.analytics.events.ScreenEvent
import app.injection.AppComponent2

/**
 * Event handler for fired click, view and screen events from various scopes in the app. Instantiate this class with the event params
 * necessary for the intended tracking. Then proceed to call trackScreenView(), trackClick() or trackModuleSeen() when tracking an event.
 */
class TrackEventHandler(
        private val trackName: String = "",
        private val verticalName: String = "",
        private val viewModuleName: String = "",
        private val screenName: String? = null
) {

    private val tracker = AppComponent2.instance.getAnalyticsComposer()

    /**
     * Wrap the original click listener to also track the click event.
     */
    fun wrapClick(
            additionalProperties: Map<String, String> = mapOf(),
            originalClick: () -> Unit
    ): () -> Unit {
        // Uses the constructor trackName, so a blank trackName yields a listener that only runs
        // originalClick.
        return wrapNamedClick(
                trackName,
                additionalProperties,
                originalClick
        )
    }

    fun trackClick(clickType: String, additionalProperties: Map<String, String> = mapOf()) {
        if (clickType.isNotBlank()) {
            val screen = screenName ?: ""
            // Map plus puts Module Name last, so it overrides the same key in
            // additionalProperties, e.g. {Module Name=x} becomes {Module Name=viewModuleName};
            // wrapNamedClick adds no such entry.
            val properties = additionalProperties + mapOf("Module Name" to viewModuleName)
            tracker.track(ClickEvent2(clickType, screen, properties, verticalName))
        }
    }

    fun wrapNamedClick(
            name: String,
            additionalProperties: Map<String, String> = mapOf(),
            originalClick: () -> Unit
    ): () -> Unit {
        return {
            // The event is tracked before originalClick runs, so it is sent even if the original
            // handler throws.
            if (name.isNotBlank()) {
                val screen = screenName ?: ""
                tracker.track(ClickEvent2(name, screen, additionalProperties, verticalName))
            }

            originalClick()
        }
    }

    fun trackScreenView(
            screenName: String,
            eventName: String,
            properties: Map<String, String> = mapOf()
    ) {
        // The screenName parameter here shadows the constructor property.
        val eventProperties = properties + mapOf("Module Name" to viewModuleName)

        tracker.track(ScreenEvent(screenName, eventName, eventProperties))
    }

    fun trackModuleSeen(
            seenModuleName: String,
            pageName: String = "",
            verticalName: String = "",
            additionalProperties: Map<String, String> = mapOf()
    ) {
        // pageName and verticalName shadow the constructor values and default to empty, not to
        // screenName or the constructor vertical.
        if (seenModuleName.isNotBlank()) {
            tracker.track(ModuleSeenEvent(pageName, seenModuleName, additionalProperties, verticalName))
        }
    }

    @Composable
    fun SendSeenModuleIfNeeded(additionalProperties: Map<String, String> = mapOf()) {
        val screen = screenName
        if (viewModuleName.isNotBlank()) {
            // Keyed on module name and properties, so the event fires when this enters composition
            // and again only when a key changes; a new but equal map does not retrigger it.
            LaunchedEffect(viewModuleName, additionalProperties) {
                tracker.track(
                        ModuleSeenEvent(
                                screen ?: "",
                                viewModuleName,
                                additionalProperties,
                                verticalName
                        )
                )
            }
        }
    }
}
