/*
 * Exposes a SignupRegistrationInteractor as a SignupFlowMarker. A factory built by create() keeps
 * the module and the interactor provider and makes the module call each time get() runs. The
 * static method makes the same call on an interactor handed in under the parameter name
 * mixpanelProvider.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.signup.SignupFlowMarker;
import com.calravex.creditbase.domain.signup.SignupRegistrationInteractor;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Produces a SignupFlowMarker via provideSignupRegistrationInteractor; every get() reads the provider again.
 */
public final class SignUpUseCaseFactory implements dagger.internal.Factory {
    private final DependencyModule module;
    private final dagger.internal.Provider provider;

    public static SignUpUseCaseFactory create(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        return new SignUpUseCaseFactory(dependencyModule, provider);
    }

    public static SignupFlowMarker provideSignUpUseCase(DependencyModule dependencyModule, SignupRegistrationInteractor mixpanelProvider) {
        return (SignupFlowMarker) Preconditions.checkNotNullFromProvides(dependencyModule.provideSignupRegistrationInteractor(mixpanelProvider));
    }

    private SignUpUseCaseFactory(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public SignupFlowMarker get() {
        // The interactor is cast before the module call, and the result is null-checked before it
        // is cast to SignupFlowMarker.
        return (SignupFlowMarker) Preconditions.checkNotNullFromProvides(this.module.provideSignupRegistrationInteractor((SignupRegistrationInteractor) this.provider.get()));
    }
}
