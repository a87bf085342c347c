package com.calravex.creditbase.data.subscriptions;

import com.calravex.creditbase.domain.ExperimentsManager;
import dagger.internal.Provider;
import providers.LocalUserProvider;

/**
 * Builds DefaultSubscriptionsRepository. No instance is cached, so each get() makes a fresh one.
 */
public final class DefaultSubscriptionsRepositoryFactory implements c {
    private final c networkDataSource;

    private final c experimentManager;

    private final c localUserProvider;

    private DefaultSubscriptionsRepositoryFactory(c networkDataSource, c experimentManager, c localUserProvider) {
        this.networkDataSource = networkDataSource;
        this.experimentManager = experimentManager;
        this.localUserProvider = localUserProvider;
    }

    public static DefaultSubscriptionsRepositoryFactory create(c networkDataSource, c experimentManager, c localUserProvider) {
        return new DefaultSubscriptionsRepositoryFactory(networkDataSource, experimentManager, localUserProvider);
    }

    /**
     * Static entry point that bypasses the c fields, so callers can pass ready objects directly.
     */
    public static DefaultSubscriptionsRepository newInstance(SubscriptionsNetworkDataSource subscriptionsNetworkDataSource, ExperimentsManager experimentsManager, LocalUserProvider localUserProvider) {
        return new DefaultSubscriptionsRepository(subscriptionsNetworkDataSource, experimentsManager, localUserProvider);
    }

    @Override
    public DefaultSubscriptionsRepository get() {
        // Dependencies are read through get() in argument order. A wrong type from any c fails
        // here with ClassCastException.
        return newInstance((SubscriptionsNetworkDataSource) this.networkDataSource.get(), (ExperimentsManager) this.experimentManager.get(), (LocalUserProvider) this.localUserProvider.get());
    }
}
