/*
 * Supplies DefaultSubscriptionsRepository instances to a dagger graph. The static create stores
 * providers for the network data source, the experiments manager and the local user provider. Each
 * get() reads every provider in that order, casts the raw result and hands all three to
 * newInstance, so every get() call constructs a fresh repository.
 */
package com.calravex.creditbase.data.subscriptions;

import com.calravex.creditbase.domain.ExperimentsManager;
import dagger.internal.Provider;
import providers.LocalUserProvider;

public final class DefaultSubscriptionsRepositoryFactory implements dagger.internal.Factory {
    /**
     * Raw provider; its value is cast to SubscriptionsNetworkDataSource only in get().
     */
    private final dagger.internal.Provider networkDataSource;

    private final dagger.internal.Provider experimentManager;

    private final dagger.internal.Provider localUserProvider;

    private DefaultSubscriptionsRepositoryFactory(dagger.internal.Provider networkDataSource, dagger.internal.Provider experimentManager, dagger.internal.Provider localUserProvider) {
        this.networkDataSource = networkDataSource;
        this.experimentManager = experimentManager;
        this.localUserProvider = localUserProvider;
    }

    public static DefaultSubscriptionsRepositoryFactory create(dagger.internal.Provider networkDataSource, dagger.internal.Provider experimentManager, dagger.internal.Provider localUserProvider) {
        return new DefaultSubscriptionsRepositoryFactory(networkDataSource, experimentManager, localUserProvider);
    }

    /**
     * Static entry point that bypasses the dagger.internal.Provider fields, so callers can pass ready objects directly.
     */
    public static DefaultSubscriptionsRepository newInstance(SubscriptionsNetworkDataSource subscriptionsNetworkDataSource, ExperimentsManager experimentsManager, LocalUserProvider localUserProvider) {
        return new DefaultSubscriptionsRepository(subscriptionsNetworkDataSource, experimentsManager, localUserProvider);
    }

    @Override
    public DefaultSubscriptionsRepository get() {
        // The three provider reads happen left to right, in constructor order; a wrong type from
        // any of them throws ClassCastException before the repository is built.
        return newInstance((SubscriptionsNetworkDataSource) this.networkDataSource.get(), (ExperimentsManager) this.experimentManager.get(), (LocalUserProvider) this.localUserProvider.get());
    }
}
