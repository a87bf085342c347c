/*
 * Turns items reported as seen on the personal loan offers screen into analytics events, all
 * tagged with the same section name. Modules are deduplicated by name through the view model's
 * seenOfferKeys set. The module branch and the card branch share that set, so a module seen once
 * through either one is not reported again. Offers have no such check and are tracked on every
 * call.
 */
package com.calravex.ui.offers.personalloans.ui

import com.calravex.analytics.AnalyticsCardItem
import com.calravex.analytics.AnalyticsItem
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.OfferTrackingEvent
import app.analytics.events.ModuleSeenEvent
import app.analytics.events.OfferSeenEvent

// Reports a module impression once per module name and every offer impression of the tracked item.
internal fun trackOnTracked(
    viewModel: PersonalLoansOffersViewModel,
    trackedItem: AnalyticsItem
) {
    // Type checks run in order and the first match wins; an item of none of these types sends
    // nothing.
    if (trackedItem is ModuleTrackingEvent) {
        if (!viewModel.seenOfferKeys.contains(trackedItem.moduleProperties.moduleName)) {
            viewModel.seenOfferKeys.add(trackedItem.moduleProperties.moduleName)
            viewModel.analyticsComposer.track(
                ModuleSeenEvent(
                    section = "Offers - Personal Loan",
                    properties = trackedItem.moduleProperties
                )
            )
        }
    } else if (trackedItem is OfferTrackingEvent) {
        viewModel.analyticsComposer.track(
            OfferSeenEvent(
                properties = trackedItem.offerProperties,
                section = "Offers - Personal Loan"
            )
        )
    } else if (trackedItem is AnalyticsCardItem) {
        val moduleProperties = trackedItem.moduleProperties
        // A card without module properties skips the module event but still reports its offers.
        // For example, a card of module A with two offers sends three events the first time and
        // two every time after.
        if (moduleProperties != null && !viewModel.seenOfferKeys.contains(moduleProperties.moduleName)) {
            viewModel.seenOfferKeys.add(moduleProperties.moduleName)
            viewModel.analyticsComposer.track(
                ModuleSeenEvent(
                    section = "Offers - Personal Loan",
                    properties = moduleProperties
                )
            )
        }
        for (offerProperties in trackedItem.offerProperties) {
            viewModel.analyticsComposer.track(
                OfferSeenEvent(
                    properties = offerProperties,
                    section = "Offers - Personal Loan",
                    moduleProperties = trackedItem.moduleProperties
                )
            )
        }
    }
}
