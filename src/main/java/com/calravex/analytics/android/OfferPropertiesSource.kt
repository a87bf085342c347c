package com.calravex.analytics.android

import com.calravex.analytics.OfferTrackingEvent

/**
 * A view of an offer that reports its offer properties, under the name its views implement.
 */
interface OfferPropertiesSource : OfferTrackingEvent
