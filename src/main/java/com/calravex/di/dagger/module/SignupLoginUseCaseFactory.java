/*
 * Produces a MarkerUseCase2 from a SignupLoginUseCaseImpl through the module's
 * provideSignupUseCase. create() builds the instance that get() serves, and get() reads the
 * implementation from the stored provider on each call. Either path throws NullPointerException if
 * the module returns null.
 */
package com.calravex.di.dagger.module;

import com.calravex.newarch.domain.usecase.MarkerUseCase2;
import com.calravex.newarch.domain.usecase.SignupLoginUseCaseImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SignupLoginUseCaseFactory implements dagger.internal.Factory {
    private final DependencyModule module;
    /**
     * Holds the source of the SignupLoginUseCaseImpl; only get() reads it.
     */
    private final dagger.internal.Provider provider;

    public static SignupLoginUseCaseFactory create(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        return new SignupLoginUseCaseFactory(dependencyModule, provider);
    }

    /**
     * Hands the given implementation to the module's provideSignupUseCase, the same call get() makes.
     */
    public static MarkerUseCase2 provideSignupLoginUseCase(DependencyModule dependencyModule, SignupLoginUseCaseImpl autoLoanFilterUseCase) {
        return (MarkerUseCase2) Preconditions.checkNotNullFromProvides(dependencyModule.provideSignupUseCase(autoLoanFilterUseCase));
    }

    private SignupLoginUseCaseFactory(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public MarkerUseCase2 get() {
        // A cast failure here means the provider gave something other than a
        // SignupLoginUseCaseImpl.
        return (MarkerUseCase2) Preconditions.checkNotNullFromProvides(this.module.provideSignupUseCase((SignupLoginUseCaseImpl) this.provider.get()));
    }
}
