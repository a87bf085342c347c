/*
 * Holds a count and a list of feature ads; both default to zero or empty when absent.
 */
package com.calravex.sdk.model.API

data class FeatureAdsResponse(
	val count: Int = 0,
	val featureAds: List<FeatureAd> = emptyList()
)
