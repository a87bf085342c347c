package com.calravex.creditbase.presentation

import analytics.AnalyticsComposer
import app.analytics.events.OfferSeenEvent

/**
 * Tracks a "Seen Offer" event on [pageName] the first time each item (told apart by [itemId])
 * comes into view, with the properties [itemProperties] gives for it and its position. reset()
 * lets every item be tracked again.
 */
class ItemVisibilityTracker(
    private val analytics: AnalyticsComposer,
    private val pageName: String,
    private val itemId: (Any) -> String,
    private val itemProperties: (Any, Int) -> Map<String, String>
) : ItemVisibilityListener {

    private val seenIds = mutableSetOf<String>()

    override fun onItemVisible(item: Any, position: Int) {
        if (seenIds.add(itemId(item))) {
            analytics.track(OfferSeenEvent(pageName, itemProperties(item, position)))
        }
    }

    fun reset() {
        seenIds.clear()
    }
}
