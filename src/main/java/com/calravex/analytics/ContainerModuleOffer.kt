/*
 * Ties an offer's tracking properties to the container module that showed it.
 */
package com.calravex.analytics

import com.calravex.analytics.OfferTrackingEvent.OfferProperties

data class ContainerModuleOffer(
    val containerModule: ContainerModule,
    val offerProperties: OfferProperties
) : ContainerEntry
