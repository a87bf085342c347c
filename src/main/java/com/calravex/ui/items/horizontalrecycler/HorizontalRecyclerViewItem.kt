/*
 * Carries the list shown by the nested recycler together with module and offer tracking properties
 * required by AnalyticsCardItem.
 */
package com.calravex.ui.items.horizontalrecycler

import com.calravex.analytics.AnalyticsCardItem
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.OfferTrackingEvent

data class HorizontalRecyclerViewItem(
        var items: List<Any>,
        override val moduleProperties: ModuleTrackingEvent.ModuleProperties? = null,
        override var offerProperties: List<OfferTrackingEvent.OfferProperties> = emptyList()
) : AnalyticsCardItem
