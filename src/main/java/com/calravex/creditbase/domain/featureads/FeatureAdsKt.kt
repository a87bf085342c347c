/*
 * Picks one ad out of a fetched collection by its location and position slot.
 */
package com.calravex.creditbase.domain.featureads

import com.calravex.creditbase.domain.featureads.FeatureAdsRepository.Location
import com.calravex.creditbase.domain.featureads.FeatureAdsRepository.Position
import com.calravex.sdk.model.API.FeatureAd

/**
 * Compares against the enums' apiValue strings and returns the first match, or null when none
 * matches or the collection is empty.
 */
fun Collection<FeatureAd>.findFeatureAd(location: Location, position: Position): FeatureAd? {
    return firstOrNull { it.location == location.apiValue && it.position == position.apiValue }
}
