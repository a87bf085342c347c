/*
 * Turns one analytics item into the list of tracking events to send for a screen. The item is cast
 * to each of four tracking interfaces, and every cast that succeeds adds its events. An item that
 * implements several interfaces yields events for each, in the order notification, card, module,
 * offer. An item that implements none yields an empty list.
 */
@file:JvmName("AnalyticsEventMapper")

package com.calravex.ui.presenters.goals

import com.calravex.analytics.AnalyticsCardItem
import com.calravex.analytics.AnalyticsItem
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.NotificationTrackingEvent
import com.calravex.analytics.OfferTrackingEvent
import app.analytics.events.ModuleSeenEvent
import app.analytics.events.OfferSeenEvent
import app.analytics.events.ViewPopUpEvent

/**
 * screenName becomes the pop-up's screen name or the events' container name, depending on the
 * branch taken.
 */
fun AnalyticsItem.buildEventPayloads(
    screenName: String,
) = listOfNotNull(
    this as? NotificationTrackingEvent,
    this as? AnalyticsCardItem,
    this as? ModuleTrackingEvent,
    this as? OfferTrackingEvent,
).flatMap { event ->
    when (event) {
        is NotificationTrackingEvent -> listOf(
            ViewPopUpEvent(
                screenName = screenName,
                popupName = event.notificationName,
                vertical = "Not Applicable",
            )
        )

        is AnalyticsCardItem -> {
            // Adds one OfferSeenEvent per offer entry, and all of them share the card's module
            // properties. For example, three offers give three events, and an empty offer list
            // adds none.
            event.offerProperties.map { offerProperties ->
                OfferSeenEvent(
                    containerName = screenName,
                    moduleProperties = event.moduleProperties,
                    offerProperties = offerProperties,
                )
            }
        }

        is ModuleTrackingEvent -> {
            listOf(
                ModuleSeenEvent(
                    containerName = screenName,
                    moduleProperties = event.moduleProperties,
                )
            )
        }

        is OfferTrackingEvent -> {
            listOf(
                OfferSeenEvent(
                    containerName = screenName,
                    offerProperties = event.offerProperties,
                )
            )
        }
    }
}
