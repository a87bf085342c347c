/*
 * Builds QuestionnaireNetworkDataSource from a RestClient, UserPreferences and a
 * LocalUserProvider. create stores the three providers, and they are queried only inside get. get
 * takes one value from each and passes them to newInstance, so each call constructs a new data
 * source.
 */
package com.calravex.creditbase.data.questionnaire;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;
import dagger.internal.Factory;

import providers.LocalUserProvider;

public final class QuestionnaireNetworkDataSourceFactory implements Factory<QuestionnaireNetworkDataSource> {
    private final Provider<RestClient> clientProvider;

    private final Provider<UserPreferences> configProvider;

    /**
     * Despite the name storeProvider, this holds the LocalUserProvider provider, which supplies
     * the third constructor argument.
     */
    private final Provider<LocalUserProvider> storeProvider;

    private QuestionnaireNetworkDataSourceFactory(Provider<RestClient> clientProvider, Provider<UserPreferences> configProvider, Provider<LocalUserProvider> storeProvider) {
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
    }

    public static QuestionnaireNetworkDataSourceFactory create(Provider<RestClient> clientProvider, Provider<UserPreferences> configProvider, Provider<LocalUserProvider> storeProvider) {
        return new QuestionnaireNetworkDataSourceFactory(clientProvider, configProvider, storeProvider);
    }

    /**
     * The argument order matches the data source constructor: the client, then the preferences,
     * then the local user provider.
     */
    public static QuestionnaireNetworkDataSource newInstance(RestClient client, UserPreferences userPreferences, LocalUserProvider localUserProvider) {
        return new QuestionnaireNetworkDataSource(client, userPreferences, localUserProvider);
    }

    @Override
    public QuestionnaireNetworkDataSource get() {
        return newInstance(this.clientProvider.get(), this.configProvider.get(), this.storeProvider.get());
    }
}
