/*
 * Supplies SettingsNetworkDataSource with four dependencies: a RestClient, UserPreferences, a
 * StringProvider and a Fetcher. create stores the four providers without querying them. Each get
 * call takes one value from each provider, left to right, and passes them to newInstance, so every
 * call yields a newly built data source.
 */
package com.calravex.creditbase.data.settings;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;
import dagger.internal.Factory;

import providers.StringProvider;
import user.Fetcher;

public final class SettingsNetworkDataSourceFactory implements Factory<SettingsNetworkDataSource> {
    private final Provider<RestClient> clientProvider;

    private final Provider<UserPreferences> configProvider;

    /**
     * Despite its name, this holds the StringProvider provider, which feeds the third constructor
     * argument.
     */
    private final Provider<StringProvider> preferencesProvider;

    private final Provider<Fetcher> sessionProvider;

    private SettingsNetworkDataSourceFactory(Provider<RestClient> clientProvider, Provider<UserPreferences> configProvider, Provider<StringProvider> preferencesProvider, Provider<Fetcher> sessionProvider) {
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
    }

    public static SettingsNetworkDataSourceFactory create(Provider<RestClient> clientProvider, Provider<UserPreferences> configProvider, Provider<StringProvider> preferencesProvider, Provider<Fetcher> sessionProvider) {
        return new SettingsNetworkDataSourceFactory(clientProvider, configProvider, preferencesProvider, sessionProvider);
    }

    /**
     * The order is client, preferences, strings, then fetcher, matching the constructor, and get
     * passes its values in that same order.
     */
    public static SettingsNetworkDataSource newInstance(RestClient client, UserPreferences userPreferences, StringProvider stringProvider, Fetcher fetcher) {
        return new SettingsNetworkDataSource(client, userPreferences, stringProvider, fetcher);
    }

    @Override
    public SettingsNetworkDataSource get() {
        return newInstance(this.clientProvider.get(), this.configProvider.get(), this.preferencesProvider.get(), this.sessionProvider.get());
    }
}
