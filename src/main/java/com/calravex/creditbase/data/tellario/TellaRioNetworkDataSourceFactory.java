/*
 * Constructs TellaRioNetworkDataSource objects for Dagger. create keeps the three providers
 * without querying them. Each get call resolves the client, the preferences and the fetcher once
 * each, left to right, and passes them to newInstance, so every call returns a new data source
 * rather than a cached one.
 */
package com.calravex.creditbase.data.tellario;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;
import dagger.internal.Factory;

import user.Fetcher;

/**
 * Supplies TellaRioNetworkDataSource with the same RestClient, UserPreferences and Fetcher
 * trio that ProfileNetworkDataSourceFactory uses.
 */
public final class TellaRioNetworkDataSourceFactory implements Factory<TellaRioNetworkDataSource> {
    private final Provider<RestClient> clientProvider;

    private final Provider<UserPreferences> configProvider;

    /**
     * Despite the name sessionProvider, this holds the Fetcher provider, which supplies the third
     * constructor argument.
     */
    private final Provider<Fetcher> sessionProvider;

    private TellaRioNetworkDataSourceFactory(Provider<RestClient> clientProvider, Provider<UserPreferences> configProvider, Provider<Fetcher> sessionProvider) {
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
    }

    public static TellaRioNetworkDataSourceFactory create(Provider<RestClient> clientProvider, Provider<UserPreferences> configProvider, Provider<Fetcher> sessionProvider) {
        return new TellaRioNetworkDataSourceFactory(clientProvider, configProvider, sessionProvider);
    }

    /**
     * Callers that already hold the three dependencies can build a data source here without any
     * providers.
     */
    public static TellaRioNetworkDataSource newInstance(RestClient client, UserPreferences userPreferences, Fetcher fetcher) {
        return new TellaRioNetworkDataSource(client, userPreferences, fetcher);
    }

    @Override
    public TellaRioNetworkDataSource get() {
        return newInstance(this.clientProvider.get(), this.configProvider.get(), this.sessionProvider.get());
    }
}
