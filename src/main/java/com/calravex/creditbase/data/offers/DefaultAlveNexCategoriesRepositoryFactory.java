package com.calravex.creditbase.data.offers;

import com.calravex.creditbase.domain.ScoreRefreshController;
import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.Provider;

import dispatchers.DispatchersProvider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies DefaultAlveNexCategoriesRepository from an CoroutineScope scope, a DispatchersProvider, an
 * HTTPRestClient and a ScoreRefreshController.
 */
public final class DefaultAlveNexCategoriesRepositoryFactory implements c {
    private final c scope;

    private final c dependency;

    private final c client;

    private final c settings;

    /**
     * The field named settings carries the ScoreRefreshController supplier, and dependency carries
     * the DispatchersProvider one.
     */
    private DefaultAlveNexCategoriesRepositoryFactory(c scope, c dependency, c client, c settings) {
        this.scope = scope;
        this.dependency = dependency;
        this.client = client;
        this.settings = settings;
    }

    public static DefaultAlveNexCategoriesRepositoryFactory create(c scope, c dependency, c client, c settings) {
        return new DefaultAlveNexCategoriesRepositoryFactory(scope, dependency, client, settings);
    }

    public static DefaultAlveNexCategoriesRepository newInstance(CoroutineScope scope, DispatchersProvider dependency, HTTPRestClient client, ScoreRefreshController settings) {
        return new DefaultAlveNexCategoriesRepository(scope, dependency, client, settings);
    }

    @Override
    public DefaultAlveNexCategoriesRepository get() {
        // All four casts run on every get(), and each call builds a new repository. A wrong
        // supplier type throws ClassCastException.
        return newInstance((CoroutineScope) scope.get(), (DispatchersProvider) dependency.get(), (HTTPRestClient) client.get(), (ScoreRefreshController) settings.get());
    }
}
