/*
 * Declares suspending calls that load, reload from cache, clear and configure the feature ad, each
 * giving an optional FeatureAd in a Result.
 */
package com.calravex.creditbase.domain.featureads

import com.calravex.sdk.model.API.FeatureAd
import com.calravex.sdk.model.PartnerApply

interface FeatureAdsDataSource {
    suspend fun loadAds(): Result<FeatureAd?>

    suspend fun loadCachedAds(): Result<FeatureAd?>

    suspend fun clearAds(): Result<FeatureAd?>

    suspend fun fetchAdConfig(): Result<FeatureAd?>

    suspend fun recordImpression(ad: FeatureAd): PartnerApply
}
