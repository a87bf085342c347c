package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.signup.SignupOtpInteractor;
import com.calravex.creditbase.domain.signup.SignupRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds a SignupRepository from a SignupOtpInteractor, asking the module anew on every get().
 */
public final class SignupRepositoryFactory implements c {
    private final DependencyModule module;
    private final c provider;

    public static SignupRepositoryFactory create(DependencyModule dependencyModule, c provider) {
        return new SignupRepositoryFactory(dependencyModule, provider);
    }

    /**
     * Bypasses the stored provider and hands the interactor straight to provideSignupRepository.
     */
    public static SignupRepository provideSignupRepository(DependencyModule dependencyModule, SignupOtpInteractor mixpanelProvider) {
        return (SignupRepository) Preconditions.checkNotNullFromProvides(dependencyModule.provideSignupRepository(mixpanelProvider));
    }

    private SignupRepositoryFactory(DependencyModule dependencyModule, c provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public SignupRepository get() {
        // ClassCastException here means the provider yielded something other than a
        // SignupOtpInteractor.
        return (SignupRepository) Preconditions.checkNotNullFromProvides(this.module.provideSignupRepository((SignupOtpInteractor) this.provider.get()));
    }
}
