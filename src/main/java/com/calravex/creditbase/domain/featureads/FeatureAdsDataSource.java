package com.calravex.creditbase.domain.featureads;

import com.calravex.sdk.model.API.FeatureAd;

import kotlin.coroutines.Continuation;

public interface FeatureAdsDataSource {
    Object loadAds(Continuation continuation);

    Object loadCachedAds(Continuation continuation);

    Object clearAds(Continuation continuation);

    Object fetchAdConfig(Continuation continuation);

    /**
     * Takes the FeatureAd itself rather than an id; like every method here, it suspends via
     * Continuation.
     */
    Object recordImpression(FeatureAd ad, Continuation continuation);
}
