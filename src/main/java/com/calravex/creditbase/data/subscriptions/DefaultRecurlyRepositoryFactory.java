package com.calravex.creditbase.data.subscriptions;

import dagger.internal.Provider;
import onCardNameTap.ContextBoundService;
import providers.LocalUserProvider;
import providers.StringProvider;

/**
 * Builds DefaultRecurlyRepository from three c dependencies. Nothing is cached, so every get()
 * returns a new repository.
 */
public final class DefaultRecurlyRepositoryFactory implements c {
    private final c recurlyApi;

    private final c stringProvider;

    private final c localUserProvider;

    private DefaultRecurlyRepositoryFactory(c recurlyApi, c stringProvider, c localUserProvider) {
        this.recurlyApi = recurlyApi;
        this.stringProvider = stringProvider;
        this.localUserProvider = localUserProvider;
    }

    public static DefaultRecurlyRepositoryFactory create(c recurlyApi, c stringProvider, c localUserProvider) {
        return new DefaultRecurlyRepositoryFactory(recurlyApi, stringProvider, localUserProvider);
    }

    public static DefaultRecurlyRepository newInstance(ContextBoundService contextBoundService, StringProvider stringProvider, LocalUserProvider localUserProvider) {
        return new DefaultRecurlyRepository(contextBoundService, stringProvider, localUserProvider);
    }

    @Override
    public DefaultRecurlyRepository get() {
        // The c held as recurlyApi must yield a ContextBoundService, or this cast throws
        // ClassCastException.
        return newInstance((ContextBoundService) this.recurlyApi.get(), (StringProvider) this.stringProvider.get(), (LocalUserProvider) this.localUserProvider.get());
    }
}
