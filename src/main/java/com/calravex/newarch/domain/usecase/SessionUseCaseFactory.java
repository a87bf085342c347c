package com.calravex.newarch.domain.usecase;

import com.calravex.creditbase.domain.ExperimentsManager;

import dagger.internal.Provider;
import dagger.internal.Factory;

/**
 * Supplies CreditCardRankingConfig from the ExperimentsManager in userProvider, new on every
 * get().
 */
public final class SessionUseCaseFactory implements Factory<CreditCardRankingConfig> {
    private final c userProvider;

    private SessionUseCaseFactory(Provider<ExperimentsManager> userProvider) {
        this.userProvider = userProvider;
    }

    public static SessionUseCaseFactory create(Provider<ExperimentsManager> userProvider) {
        return new SessionUseCaseFactory(userProvider);
    }

    public static CreditCardRankingConfig newInstance(ExperimentsManager experimentsManager) {
        return new CreditCardRankingConfig(experimentsManager);
    }

    @Override
    public CreditCardRankingConfig get() {
        // Unchecked cast; a supplier of another type fails here, not at create().
        return SessionUseCaseFactory.newInstance((ExperimentsManager)this.userProvider.get());
    }
}
