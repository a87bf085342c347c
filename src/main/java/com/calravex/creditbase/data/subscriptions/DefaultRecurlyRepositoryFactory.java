package com.calravex.creditbase.data.subscriptions;

import dagger.internal.Provider;
import billing.RecurlyGateway;
import providers.LocalUserProvider;
import providers.StringProvider;

/**
 * Builds DefaultRecurlyRepository from three c dependencies. Nothing is cached, so every get()
 * returns a new repository.
 */
public final class DefaultRecurlyRepositoryFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider recurlyApi;

    private final dagger.internal.Provider stringProvider;

    private final dagger.internal.Provider localUserProvider;

    private DefaultRecurlyRepositoryFactory(dagger.internal.Provider recurlyApi, dagger.internal.Provider stringProvider, dagger.internal.Provider localUserProvider) {
        this.recurlyApi = recurlyApi;
        this.stringProvider = stringProvider;
        this.localUserProvider = localUserProvider;
    }

    public static DefaultRecurlyRepositoryFactory create(dagger.internal.Provider recurlyApi, dagger.internal.Provider stringProvider, dagger.internal.Provider localUserProvider) {
        return new DefaultRecurlyRepositoryFactory(recurlyApi, stringProvider, localUserProvider);
    }

    public static DefaultRecurlyRepository newInstance(RecurlyGateway recurlyGateway, StringProvider stringProvider, LocalUserProvider localUserProvider) {
        return new DefaultRecurlyRepository(recurlyGateway, stringProvider, localUserProvider);
    }

    @Override
    public DefaultRecurlyRepository get() {
        // The c held as recurlyApi must yield a RecurlyGateway, or this cast throws
        // ClassCastException.
        return newInstance((RecurlyGateway) this.recurlyApi.get(), (StringProvider) this.stringProvider.get(), (LocalUserProvider) this.localUserProvider.get());
    }
}
