package com.calravex.ui.items.verticalRecycler

import com.calravex.analytics.AnalyticsCardItem
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.OfferTrackingEvent

/** Card item which displays a collection of items vertically in a recycler view. **/
data class VerticalRecyclerViewCardItem(
    val items: List<Any>,
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties? = null,
    override var offerProperties: List<OfferTrackingEvent.OfferProperties> = emptyList()

) : AnalyticsCardItem
