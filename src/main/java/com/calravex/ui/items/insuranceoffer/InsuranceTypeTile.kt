/*
 * Pairs a profile InsuranceType with offer tracking properties, so the tile itself is an
 * OfferTrackingEvent.
 */
package com.calravex.ui.items.insuranceoffer

import com.calravex.analytics.OfferTrackingEvent
import com.calravex.ui.profile.InsuranceType

data class InsuranceTypeTile(
    val insuranceType: InsuranceType,
    override val offerProperties: OfferTrackingEvent.OfferProperties,
) : OfferTrackingEvent
