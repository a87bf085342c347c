/*
 * Builds ProfileNetworkDataSource from three dependencies: a RestClient, UserPreferences and a
 * Fetcher. create stores the three providers without calling them. get queries each one once, left
 * to right in constructor order, and passes the values to newInstance, which constructs a new data
 * source on every call.
 */
package com.calravex.creditbase.data.profile;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;
import dagger.internal.Factory;

import user.Fetcher;

public final class ProfileNetworkDataSourceFactory implements Factory<ProfileNetworkDataSource> {
    private final Provider<RestClient> clientProvider;

    private final Provider<UserPreferences> configProvider;

    private final Provider<Fetcher> sessionProvider;

    private ProfileNetworkDataSourceFactory(Provider<RestClient> clientProvider, Provider<UserPreferences> configProvider, Provider<Fetcher> sessionProvider) {
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ProfileNetworkDataSourceFactory create(Provider<RestClient> clientProvider, Provider<UserPreferences> configProvider, Provider<Fetcher> sessionProvider) {
        return new ProfileNetworkDataSourceFactory(clientProvider, configProvider, sessionProvider);
    }

    /**
     * Parameter order must match the data source constructor, and get relies on it by passing the
     * client, the preferences and the fetcher in that sequence.
     */
    public static ProfileNetworkDataSource newInstance(RestClient client, UserPreferences userPreferences, Fetcher fetcher) {
        return new ProfileNetworkDataSource(client, userPreferences, fetcher);
    }

    @Override
    public ProfileNetworkDataSource get() {
        return newInstance(this.clientProvider.get(), this.configProvider.get(), this.sessionProvider.get());
    }
}
