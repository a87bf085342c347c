package com.calravex.creditbase.data.subscriptions;

import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;
import dagger.internal.Provider;
import user.Fetcher;

/**
 * Builds SubscriptionsNetworkDataSource from four dependencies. create and the constructor must
 * keep the same parameter order: all four share type c, so a swap still compiles.
 */
public final class SubscriptionsNetworkDataSourceFactory implements c {
    private final c restClient;

    private final c userPreferences;

    private final c fetcher;

    private final c experimentManager;

    private SubscriptionsNetworkDataSourceFactory(c restClient, c userPreferences, c fetcher, c experimentManager) {
        this.restClient = restClient;
        this.userPreferences = userPreferences;
        this.fetcher = fetcher;
        this.experimentManager = experimentManager;
    }

    public static SubscriptionsNetworkDataSourceFactory create(c restClient, c userPreferences, c fetcher, c experimentManager) {
        return new SubscriptionsNetworkDataSourceFactory(restClient, userPreferences, fetcher, experimentManager);
    }

    public static SubscriptionsNetworkDataSource newInstance(RestClient restClient, UserPreferences userPreferences, Fetcher fetcher, ExperimentsManager experimentsManager) {
        return new SubscriptionsNetworkDataSource(restClient, userPreferences, fetcher, experimentsManager);
    }

    @Override
    public SubscriptionsNetworkDataSource get() {
        // A swapped c only shows up here, as a ClassCastException on one of these casts.
        return newInstance((RestClient) this.restClient.get(), (UserPreferences) this.userPreferences.get(), (Fetcher) this.fetcher.get(), (ExperimentsManager) this.experimentManager.get());
    }
}
