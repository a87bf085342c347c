package com.calravex.ui.presenters.overview

import com.calravex.creditbase.domain.featureads.FeatureAdsDataSource
import com.calravex.sdk.model.API.FeatureAd

/**
 * Holds no presenter or other state, so one instance serves any source.
 */
internal class OverviewPresenterFeatureAdGetFeatureAd : suspend (FeatureAdsDataSource) -> FeatureAd? {
    // The overview's ad (mobile, top: the one the overview's modules look for); a failed fetch
    // yields no ad.
    override suspend fun invoke(src: FeatureAdsDataSource): FeatureAd? {
        return src.clearAds().getOrNull()
    }
}
