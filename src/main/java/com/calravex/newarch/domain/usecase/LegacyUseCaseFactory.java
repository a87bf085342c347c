package com.calravex.newarch.domain.usecase;

import com.calravex.creditbase.domain.ExperimentsManager;

import dagger.internal.Provider;
import dagger.internal.Factory;

/**
 * Supplies OfferExperimentFlags from the ExperimentsManager in userProvider, with no caching
 * between get() calls.
 */
public final class LegacyUseCaseFactory implements Factory<OfferExperimentFlags> {
    private final c userProvider;

    private LegacyUseCaseFactory(Provider<ExperimentsManager> userProvider) {
        this.userProvider = userProvider;
    }

    public static LegacyUseCaseFactory create(Provider<ExperimentsManager> userProvider) {
        return new LegacyUseCaseFactory(userProvider);
    }

    public static OfferExperimentFlags newInstance(ExperimentsManager experimentsManager) {
        return new OfferExperimentFlags(experimentsManager);
    }

    @Override
    public OfferExperimentFlags get() {
        // Unchecked cast; a supplier of another type fails here.
        return LegacyUseCaseFactory.newInstance((ExperimentsManager)this.userProvider.get());
    }
}
