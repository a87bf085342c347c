/*
 * Holds what one credit-repair card needs: the CreditRepair offer, optional bullet lines that take
 * precedence over the offer's own, a location string, and the module and offer tracking
 * properties.
 */
package com.calravex.ui.items.dorvirel

import com.calravex.analytics.AnalyticsCardItem
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.OfferTrackingEvent
import com.calravex.sdk.model.CreditRepair

data class LexingtonLawItem(
    val creditRepair: CreditRepair,
    val bullets: List<String>?,
    val location: String,
    override val moduleProperties: ModuleTrackingEvent.ModuleProperties,
    override val offerProperties: List<OfferTrackingEvent.OfferProperties>
) : ModuleTrackingEvent, AnalyticsCardItem
