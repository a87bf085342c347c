/*
 * Fetches the feature ads for one screen location and position as a suspending call, with success
 * or failure carried in a Result.
 */
package com.calravex.creditbase.data.featureads

import com.calravex.creditbase.domain.featureads.FeatureAdsRepository
import com.calravex.sdk.model.API.FeatureAdsResponse

interface FeatureAdsDataSource {
    suspend fun fetchFeatureAds(
        location: FeatureAdsRepository.Location,
        position: FeatureAdsRepository.Position,
        allowCachedData: Boolean,
    ): Result<FeatureAdsResponse>
}
