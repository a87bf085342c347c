package com.calravex.creditbase.data.featureads;

import com.calravex.creditbase.domain.featureads.FeatureAdsRepository;

import kotlin.coroutines.Continuation;

/**
 * An interface that describes fetching feature ads.
 */
public interface FeatureAdsDataSource {
    /**
     * Fetch feature ads.
     * @param location The location of the ad.
     * @param position The position of the ad.
     */
    Object fetchFeatureAds(
            FeatureAdsRepository.Location location,
            FeatureAdsRepository.Position position,
            boolean allowCachedData,
            Continuation completion);
}
