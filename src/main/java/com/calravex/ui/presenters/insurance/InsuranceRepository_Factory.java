/*
 * Dagger-style factory that creates an InsuranceRepository from three providers, each resolved
 * anew on every get() call.
 */
package com.calravex.ui.presenters.insurance;

import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import providers.LocalUserProvider;

import analytics.AnalyticsComposer;

public final class InsuranceRepository_Factory implements Factory {
    private final Provider dataSourceProvider;
    private final Provider dataProvider;
    private final Provider restClientProvider;

    /**
     * Parameters come in the order rest client, data source, data, which differs from the field
     * declaration order; create() passes them through unchanged in that same order.
     */
    private InsuranceRepository_Factory(Provider restClientProvider, Provider dataSourceProvider, Provider dataProvider) {
        this.restClientProvider = restClientProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.dataProvider = dataProvider;
    }

    public static InsuranceRepository_Factory create(Provider restClientProvider, Provider dataSourceProvider, Provider dataProvider) {
        return new InsuranceRepository_Factory(restClientProvider, dataSourceProvider, dataProvider);
    }

    public static InsuranceRepository newInstance(HTTPRestClient restClient, AnalyticsComposer dataSource, LocalUserProvider localUserProvider) {
        return new InsuranceRepository(restClient, dataSource, localUserProvider);
    }

    @Override
    public InsuranceRepository get() {
        // The dataSourceProvider value is cast to AnalyticsComposer and dataProvider to
        // LocalUserProvider. Providers must be supplied to create() in that positional order, or
        // these casts fail at runtime.
        return newInstance((HTTPRestClient) this.restClientProvider.get(), (AnalyticsComposer) this.dataSourceProvider.get(), (LocalUserProvider) this.dataProvider.get());
    }
}
