package com.calravex.di.dagger.module;

import com.calravex.newarch.domain.usecase.MarkerUseCase2;
import com.calravex.newarch.domain.usecase.SignupLoginUseCaseImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Produces a MarkerUseCase2 from a SignupLoginUseCaseImpl, asking the module again on each get().
 */
public final class SignupLoginUseCaseFactory implements c {
    private final DependencyModule module;
    private final c provider;

    public static SignupLoginUseCaseFactory create(DependencyModule dependencyModule, c provider) {
        return new SignupLoginUseCaseFactory(dependencyModule, provider);
    }

    /**
     * Hands the given implementation to provideSignupLoginUseCase, the same call get() makes.
     */
    public static MarkerUseCase2 provideSignupLoginUseCase(DependencyModule dependencyModule, SignupLoginUseCaseImpl autoLoanFilterUseCase) {
        return (MarkerUseCase2) Preconditions.checkNotNullFromProvides(dependencyModule.provideSignupLoginUseCase(autoLoanFilterUseCase));
    }

    private SignupLoginUseCaseFactory(DependencyModule dependencyModule, c provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public MarkerUseCase2 get() {
        // ClassCastException if the provider supplies anything but a SignupLoginUseCaseImpl.
        return (MarkerUseCase2) Preconditions.checkNotNullFromProvides(this.module.provideSignupLoginUseCase((SignupLoginUseCaseImpl) this.provider.get()));
    }
}
