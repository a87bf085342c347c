/*
 * Holds one card's components and analytics properties, and maps the components onto up to four
 * fixed slots by list size.
 */
package com.calravex.ui.items.creditcards

import com.calravex.analytics.AnalyticsCardItem
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.OfferTrackingEvent

data class AvailableForYouItem(
    val components: List<ComponentItem>,
    override val offerProperties: List<OfferTrackingEvent.OfferProperties>,
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties
) : AnalyticsCardItem {

    /**
     * Filled whenever the list is non-empty; with more than four components only this slot is set.
     */
    val firstComponent
        get() = components.getOrNull(0)?.type

    val secondComponent
        get() = if (components.size == 2 || components.size == 4) {
            components.getOrNull(1)?.type
        } else null

    /**
     * Sizes 2 and 4 fill the second slot; size 3 leaves it null and puts items 1 and 2 in the
     * third and fourth slots instead.
     */
    val thirdComponent
        get() = when (components.size) {
            3 -> components.getOrNull(1)?.type
            4 -> components.getOrNull(2)?.type
            else -> null
        }

    val fourthComponent
        get() = when (components.size) {
            3 -> components.getOrNull(2)?.type
            4 -> components.getOrNull(3)?.type
            else -> null
        }
}
