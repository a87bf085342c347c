package com.calravex.creditbase.data.settings;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.c;

import provider.StringProvider;
import user.Fetcher;

/**
 * Supplies SettingsNetworkDataSource. The preferencesProvider field carries a StringProvider,
 * while UserPreferences comes from configProvider.
 */
public final class SettingsNetworkDataSourceFactory implements c<SettingsNetworkDataSource> {
    private final c<RestClient> clientProvider;

    private final c<UserPreferences> configProvider;

    private final c<StringProvider> preferencesProvider;

    private final c<Fetcher> sessionProvider;

    private SettingsNetworkDataSourceFactory(c<RestClient> clientProvider, c<UserPreferences> configProvider, c<StringProvider> preferencesProvider, c<Fetcher> sessionProvider) {
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
    }

    public static SettingsNetworkDataSourceFactory create(c<RestClient> clientProvider, c<UserPreferences> configProvider, c<StringProvider> preferencesProvider, c<Fetcher> sessionProvider) {
        return new SettingsNetworkDataSourceFactory(clientProvider, configProvider, preferencesProvider, sessionProvider);
    }

    /**
     * Parameter order is client, user preferences, string provider, fetcher, and the constructor
     * call keeps that order.
     */
    public static SettingsNetworkDataSource newInstance(RestClient client, UserPreferences userPreferences, StringProvider stringProvider, Fetcher fetcher) {
        return new SettingsNetworkDataSource(client, userPreferences, stringProvider, fetcher);
    }

    @Override
    public SettingsNetworkDataSource get() {
        // Fields are read in that same order, and a fresh data source is returned each time.
        return newInstance(this.clientProvider.get(), this.configProvider.get(), this.preferencesProvider.get(), this.sessionProvider.get());
    }
}
