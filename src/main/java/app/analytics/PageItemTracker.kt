/*
 * Sends an offer-seen analytics event for each page item the first time it is viewed. Items are
 * matched by the id that getId returns, and clear() forgets every id so items are reported again.
 */
package app.analytics

import app.analytics.events.OfferSeenEvent
import analytics.AnalyticsComposer

internal class PageItemTracker(
    private val analytics: AnalyticsComposer,
    private val pageName: String,
    private val getId: (Any) -> Any?,
    private val getItemAnalyticsProperties: (Any, Int) -> Map<String, Any?>
) {
    // Ids of items already reported, so each item is tracked once until cleared
    private val seenItemKeys = mutableMapOf<Any?, Any?>()

    fun trackItemView(item: Any, index: Int) {
        val properties = getItemAnalyticsProperties(item, index)
        // Null is a valid map key, so all items whose id is null share one entry and only the
        // first of them is reported.
        if (!seenItemKeys.containsKey(getId(item))) {
            analytics.track(OfferSeenEvent(pageName, properties))
            seenItemKeys[getId(item)] = Unit
        }
    }

    fun clear() {
        seenItemKeys.clear()
    }
}
