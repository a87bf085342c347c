package com.calravex.newarch.domain.usecase;

import com.calravex.creditbase.domain.ExperimentsManager;

import dagger.internal.Provider;
import dagger.internal.Factory;

/**
 * Supplies CtaColorConfigUseCase from the ExperimentsManager held in userProvider, with a new
 * instance per get().
 */
public final class ServiceUseCaseFactory implements Factory<CtaColorConfigUseCase> {
    private final c userProvider;

    private ServiceUseCaseFactory(Provider<ExperimentsManager> userProvider) {
        this.userProvider = userProvider;
    }

    public static ServiceUseCaseFactory create(Provider<ExperimentsManager> userProvider) {
        return new ServiceUseCaseFactory(userProvider);
    }

    public static CtaColorConfigUseCase newInstance(ExperimentsManager experimentsManager) {
        return new CtaColorConfigUseCase(experimentsManager);
    }

    @Override
    public CtaColorConfigUseCase get() {
        // The raw field makes this cast unchecked, so a wrong supplier fails only here.
        return ServiceUseCaseFactory.newInstance((ExperimentsManager)this.userProvider.get());
    }
}
