package com.calravex.creditbase.data.featureads;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;

/**
 * Supplies FeatureAdsNetworkDataSource instances from a RestClient and UserPreferences.
 */
public final class FeatureAdsNetworkDataSourceFactory implements c {
    private final c client;
    private final c session;

    private FeatureAdsNetworkDataSourceFactory(c client, c session) {
        this.client = client;
        this.session = session;
    }

    public static
    FeatureAdsNetworkDataSourceFactory create(c client, c session) {
        return new FeatureAdsNetworkDataSourceFactory(client, session);
    }

    public static FeatureAdsNetworkDataSource newInstance(RestClient client, UserPreferences session) {
        return new FeatureAdsNetworkDataSource(client, session);
    }

    @Override
    public FeatureAdsNetworkDataSource get() {
        // The casts assume client yields a RestClient and session a UserPreferences. A mismatch
        // throws ClassCastException, and each call builds a new data source.
        return newInstance((RestClient)client.get(), (UserPreferences)session.get());
    }
}
