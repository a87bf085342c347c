package com.calravex.ui.items.creditcards

import com.calravex.analytics.OfferTrackingEvent

/**
 * Pairs a tile's Component with the offer analytics properties reported for it.
 */
data class ComponentItem(
    val type: Component,
    override val offerProperties: OfferTrackingEvent.OfferProperties
) : OfferTrackingEvent
