/*
 * Builds DefaultTellaRioRepository objects for Dagger. create stores four providers. Each get call
 * pulls one value from each, in the order data source, local user provider, analytics composer,
 * fetcher, and hands them to newInstance, which constructs a new repository per call. Which
 * TellaRioDataSource implementation arrives depends only on how that provider is bound.
 */
package com.calravex.creditbase.data.tellario;

import analytics.AnalyticsComposer;
import dagger.internal.Provider;
import dagger.internal.Factory;
import providers.LocalUserProvider;
import user.Fetcher;

/**
 * Supplies DefaultTellaRioRepository from four dependencies. The data source is the
 * TellaRioDataSource interface, not a concrete network class.
 */
public final class DefaultTellaRioRepositoryFactory implements Factory<DefaultTellaRioRepository> {
    private final Provider<TellaRioDataSource> dataSourceProvider;

    private final Provider<LocalUserProvider> storeProvider;

    /**
     * Despite the name useCaseProvider, this supplies an AnalyticsComposer, the third constructor
     * argument.
     */
    private final Provider<AnalyticsComposer> useCaseProvider;

    /**
     * Supplies the Fetcher, which is passed last.
     */
    private final Provider<Fetcher> sessionProvider;

    private DefaultTellaRioRepositoryFactory(Provider<TellaRioDataSource> dataSourceProvider, Provider<LocalUserProvider> storeProvider, Provider<AnalyticsComposer> useCaseProvider, Provider<Fetcher> sessionProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.storeProvider = storeProvider;
        this.useCaseProvider = useCaseProvider;
        this.sessionProvider = sessionProvider;
    }

    public static DefaultTellaRioRepositoryFactory create(Provider<TellaRioDataSource> dataSourceProvider, Provider<LocalUserProvider> storeProvider, Provider<AnalyticsComposer> useCaseProvider, Provider<Fetcher> sessionProvider) {
        return new DefaultTellaRioRepositoryFactory(dataSourceProvider, storeProvider, useCaseProvider, sessionProvider);
    }

    /**
     * The argument order must match the repository constructor. All four types differ, so a
     * mismatch fails to compile rather than sending a value to the wrong parameter.
     */
    public static DefaultTellaRioRepository newInstance(TellaRioDataSource tellaRioDataSource, LocalUserProvider localUserProvider, AnalyticsComposer analyticsComposer, Fetcher fetcher) {
        return new DefaultTellaRioRepository(tellaRioDataSource, localUserProvider, analyticsComposer, fetcher);
    }

    @Override
    public DefaultTellaRioRepository get() {
        return newInstance(this.dataSourceProvider.get(), this.storeProvider.get(), this.useCaseProvider.get(), this.sessionProvider.get());
    }
}
