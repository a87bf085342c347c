/*
 * Analytics helpers with no shared state. checkTrackViewOffer sends a ViewOfferEvent for each
 * named credit-card offer inside a tracked item. isViewVisible tests whether a view in a
 * NestedScrollView is on screen and runs a tracking callback while the caller's flag says it is
 * untracked. buildThinfilePropertiesMap collects the three-bureau enrollment outcome and the
 * plan's service id as event properties.
 */
package com.calravex.util

import analytics.AnalyticsComposer
import app.analytics.events.ViewOfferEvent
import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import com.calravex.analytics.AnalyticsCardItem
import com.calravex.analytics.AnalyticsItem
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.creditbase.domain.ProfileSettings
import providers.LocalUserProvider

fun checkTrackViewOffer(
    analyticsComposer: AnalyticsComposer,
    pageName: String,
    item: AnalyticsItem
) {
    if (item is OfferTrackingEvent) {
        // A single offer is tracked only when its vertical is exactly "Credit Card" and its card
        // name is present. Any other item type triggers nothing.
        if (item.offerProperties.vertical == "Credit Card" && item.offerProperties.cardName.isNotNullOrEmpty()) {
            analyticsComposer.track(
                ViewOfferEvent(
                    containerName = pageName,
                    offerProperties = item.offerProperties
                )
            )
        }
    } else if (item is AnalyticsCardItem) {
        // A card item can carry several offers, and each qualifying offer is tracked separately
        // with the card's module properties attached. An item with two credit-card offers
        // therefore sends two events.
        item.offerProperties.forEach { offersProperties ->
            if (offersProperties.vertical == "Credit Card" && offersProperties.cardName.isNotNullOrEmpty()) {
                analyticsComposer.track(
                    ViewOfferEvent(
                        containerName = pageName,
                        offerProperties = offersProperties,
                        moduleProperties = item.moduleProperties
                    )
                )
            }
        }
    }
}

/**
 * Helper function to do view tracking: returns whether the provided view is visible,
 * invoking [trackAction] when it is visible and not yet tracked.
 */
fun isViewVisible(scrollView: NestedScrollView, view: View?, isViewTracked: Boolean, trackAction: () -> Unit): Boolean {
    view ?: return false

    //ignore if the view is gone
    if (view.visibility == View.GONE)
        return false

    val scrollBounds = Rect()
    scrollView.getHitRect(scrollBounds)

    // getLocalVisibleRect returns true when any part of the view is visible on screen, and writes
    // that visible area into the rect.
    return if (view.getLocalVisibleRect(scrollBounds)) {
        // The caller owns isViewTracked and has to update it after the callback; otherwise every
        // visible check runs trackAction again. The function returns true in both cases.
        if (!isViewTracked) {
            trackAction.invoke()
        }
        true
    } else {
        false
    }
}

fun buildThinfilePropertiesMap(
    sharedPrefDelegate: ProfileSettings,
    localUserProvider: LocalUserProvider
): Map<String, String> {
    val map = hashMapOf<String, String>()

    // A non-null warning type alone marks enrollment as failed, so a null type gives "Success"
    // even when a warning message is set. orEmpty turns a missing message into an empty string.
    if (sharedPrefDelegate.warningType3B != null) {
        //3B Failed
        map["3B Enrollment"] = "Fail"
        map["3B Enrollment Warning Message"] = sharedPrefDelegate.warningMessage3B.orEmpty()
        map["3B Enrollment Warning Type"] = sharedPrefDelegate.warningType3B.orEmpty()
    } else {
        map["3B Enrollment"] = "Success"
    }

    // "Product Offer" is added only when the current user, its plan info and the service id are
    // all non-null. Otherwise the map holds only the enrollment keys.
    localUserProvider.getCurrentUser()?.premiumPlanInfo?.also { premiumPlanInfo ->
        premiumPlanInfo.serviceId?.also { id ->
            map["Product Offer"] = id
        }
    }
    return map
}
