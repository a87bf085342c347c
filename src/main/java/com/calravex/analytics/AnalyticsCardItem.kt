package com.calravex.analytics

import com.calravex.analytics.ModuleTrackingEvent.ModuleProperties
import com.calravex.analytics.OfferTrackingEvent.OfferProperties

/**
 * A card that reports its module, when it has one, and each of the offers it shows.
 */
interface AnalyticsCardItem : AnalyticsItem {
    val moduleProperties: ModuleProperties?
    val offerProperties: List<OfferProperties>
}
