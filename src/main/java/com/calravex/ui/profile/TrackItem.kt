/*
 * Reports an analytics item as a seen event for the current page, and the item's type picks the
 * event. Module-seen events go out at most once per module name while that name stays in
 * dismissedOfferIds, which these calls share as their record of names already reported. Offer-seen
 * and pop-up events are sent on every call.
 */
package com.calravex.ui.profile

import com.calravex.analytics.AnalyticsCardItem
import com.calravex.analytics.AnalyticsItem
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.analytics.NotificationTrackingEvent
import app.analytics.events.ModuleSeenEvent
import app.analytics.events.OfferSeenEvent
import app.analytics.events.ViewPopUpEvent

fun OverviewRedesignViewModel.trackItem(item: AnalyticsItem) {
    when (item) {
        is ModuleTrackingEvent -> {
            // Adding the name before tracking means a repeated visibility callback for the same
            // module sends no further ModuleSeenEvent.
            if (!dismissedOfferIds.contains(item.moduleProperties.moduleName)) {
                dismissedOfferIds.add(item.moduleProperties.moduleName)
                analyticsComposer.track(
                    event = ModuleSeenEvent(
                        containerName = getPageName(),
                        moduleProperties = item.moduleProperties
                    )
                )
            }
        }

        is OfferTrackingEvent -> {
            analyticsComposer.track(
                event = OfferSeenEvent(
                    containerName = getPageName(),
                    offerProperties = item.offerProperties
                )
            )
        }

        is AnalyticsCardItem -> {
            // With null moduleProperties, no module event is sent, but the offer events below
            // still go out and carry that null.
            item.moduleProperties?.takeIf {
                !dismissedOfferIds.contains(it.moduleName)
            }?.let {
                dismissedOfferIds.add(it.moduleName)
                analyticsComposer.track(
                    event = ModuleSeenEvent(
                        containerName = getPageName(),
                        moduleProperties = it
                    )
                )
            }

            // Each offer yields its own OfferSeenEvent, so three offers send three events and an
            // empty list sends none.
            item.offerProperties.forEach {
                analyticsComposer.track(
                    event = OfferSeenEvent(
                        containerName = getPageName(),
                        moduleProperties = item.moduleProperties,
                        offerProperties = it
                    )
                )
            }
        }

        is NotificationTrackingEvent -> {
            // Pop-ups have no vertical, so the fixed placeholder "Not Applicable" is sent.
            analyticsComposer.track(
                ViewPopUpEvent(
                    screenName = getPageName(),
                    popupName = item.notificationName,
                    vertical = "Not Applicable"
                )
            )
        }
    }
}
