/*
 * Yields a SignupRepository from a SignupOtpInteractor via the module's
 * provideSignupOtpInteractor. get() reads the interactor from the provider captured by create()
 * and calls the module every time, with no caching in this class. The static method's parameter is
 * named mixpanelProvider, but it is the SignupOtpInteractor passed to the module.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.signup.SignupOtpInteractor;
import com.calravex.creditbase.domain.signup.SignupRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SignupRepositoryFactory implements dagger.internal.Factory {
    private final DependencyModule module;
    private final dagger.internal.Provider provider;

    public static SignupRepositoryFactory create(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        return new SignupRepositoryFactory(dependencyModule, provider);
    }

    /**
     * Bypasses the stored provider and hands the interactor straight to the module's provideSignupOtpInteractor.
     */
    public static SignupRepository provideSignupRepository(DependencyModule dependencyModule, SignupOtpInteractor mixpanelProvider) {
        return (SignupRepository) Preconditions.checkNotNullFromProvides(dependencyModule.provideSignupOtpInteractor(mixpanelProvider));
    }

    private SignupRepositoryFactory(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public SignupRepository get() {
        // Order: provider read, cast, module call, null check, cast to SignupRepository; a failure
        // at any step ends the call with an exception.
        return (SignupRepository) Preconditions.checkNotNullFromProvides(this.module.provideSignupOtpInteractor((SignupOtpInteractor) this.provider.get()));
    }
}
