package com.calravex.creditbase.data.featureads;

import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;

/**
 * A factory for creating the feature ads repository
 */
public final class DefaultFeatureAdsRepositoryFactory implements c {
    private final c dataSource;
    private final c restClient;

    private DefaultFeatureAdsRepositoryFactory(c dataSource, c restClient) {
        this.dataSource = dataSource;
        this.restClient = restClient;
    }

    public static DefaultFeatureAdsRepositoryFactory create(c dataSource, c restClient) {
        return new DefaultFeatureAdsRepositoryFactory(dataSource, restClient);
    }

    /**
     * Builds straight from ready dependencies; every call returns a new repository.
     */
    public static DefaultFeatureAdsRepository newInstance(FeatureAdsDataSource dataSource, RestClient restClient) {
        return new DefaultFeatureAdsRepository(dataSource, restClient);
    }

    @Override
    public DefaultFeatureAdsRepository get() {
        // The casts assume dataSource yields a FeatureAdsDataSource and restClient a RestClient; a
        // mismatch throws ClassCastException here.
        return newInstance((FeatureAdsDataSource) dataSource.get(), (RestClient) restClient.get());
    }
}
