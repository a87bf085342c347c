/*
 * Supplies FeatureAdsNetworkDataSource instances built from a RestClient and UserPreferences. The
 * providers are held until get, which reads each one at call time and passes the cast values to
 * newInstance in constructor order, client first.
 */
package com.calravex.creditbase.data.featureads;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;

public final class FeatureAdsNetworkDataSourceFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider client;
    private final dagger.internal.Provider session;

    private FeatureAdsNetworkDataSourceFactory(dagger.internal.Provider client, dagger.internal.Provider session) {
        this.client = client;
        this.session = session;
    }

    public static
    FeatureAdsNetworkDataSourceFactory create(dagger.internal.Provider client, dagger.internal.Provider session) {
        return new FeatureAdsNetworkDataSourceFactory(client, session);
    }

    public static FeatureAdsNetworkDataSource newInstance(RestClient client, UserPreferences session) {
        return new FeatureAdsNetworkDataSource(client, session);
    }

    @Override
    public FeatureAdsNetworkDataSource get() {
        // Casting is the only type check on the raw providers, so swapping client and session at
        // create surfaces here as a ClassCastException.
        return newInstance((RestClient)client.get(), (UserPreferences)session.get());
    }
}
