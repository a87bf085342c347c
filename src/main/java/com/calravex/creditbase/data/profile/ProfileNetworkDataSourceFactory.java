package com.calravex.creditbase.data.profile;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.c;

import user.Fetcher;

/**
 * Supplies ProfileNetworkDataSource from a RestClient, UserPreferences and a Fetcher. The fields
 * clientProvider, configProvider and sessionProvider hold these, in that order.
 */
public final class ProfileNetworkDataSourceFactory implements c<ProfileNetworkDataSource> {
    private final c<RestClient> clientProvider;

    private final c<UserPreferences> configProvider;

    private final c<Fetcher> sessionProvider;

    private ProfileNetworkDataSourceFactory(c<RestClient> clientProvider, c<UserPreferences> configProvider, c<Fetcher> sessionProvider) {
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ProfileNetworkDataSourceFactory create(c<RestClient> clientProvider, c<UserPreferences> configProvider, c<Fetcher> sessionProvider) {
        return new ProfileNetworkDataSourceFactory(clientProvider, configProvider, sessionProvider);
    }

    public static ProfileNetworkDataSource newInstance(RestClient client, UserPreferences userPreferences, Fetcher fetcher) {
        return new ProfileNetworkDataSource(client, userPreferences, fetcher);
    }

    @Override
    public ProfileNetworkDataSource get() {
        // Fields are read in constructor order: client, then preferences, then fetcher. A new data
        // source results each time.
        return newInstance(this.clientProvider.get(), this.configProvider.get(), this.sessionProvider.get());
    }
}
