/*
 * Produces a MarkerUseCase from a LegacyEnrollmentUseCaseImpl by way of the module's
 * provideLoginUseCase. The instance path reads the implementation from the stored provider on each
 * get(), while the static path is handed it. Both check that the module's result is not null
 * before casting it to MarkerUseCase.
 */
package com.calravex.di.dagger.module;

import com.calravex.newarch.domain.usecase.LegacyEnrollmentUseCaseImpl;
import com.calravex.newarch.domain.usecase.MarkerUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LegacyEnrollmentUseCaseFactory implements dagger.internal.Factory {
    private final DependencyModule module;
    /**
     * Supplies the LegacyEnrollmentUseCaseImpl that get() passes to provideLoginUseCase.
     */
    private final dagger.internal.Provider provider;

    public static LegacyEnrollmentUseCaseFactory create(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        return new LegacyEnrollmentUseCaseFactory(dependencyModule, provider);
    }

    public static MarkerUseCase provideLegacyEnrollmentUseCase(DependencyModule dependencyModule, LegacyEnrollmentUseCaseImpl legacyEnrollmentUseCase) {
        return (MarkerUseCase) Preconditions.checkNotNullFromProvides(dependencyModule.provideLoginUseCase(legacyEnrollmentUseCase));
    }

    private LegacyEnrollmentUseCaseFactory(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public MarkerUseCase get() {
        return (MarkerUseCase) Preconditions.checkNotNullFromProvides(this.module.provideLoginUseCase((LegacyEnrollmentUseCaseImpl) this.provider.get()));
    }
}
