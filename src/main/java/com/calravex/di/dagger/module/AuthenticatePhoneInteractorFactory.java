package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.prefillsignup.interactor.DefaultAuthenticatePhoneUseCase;
import com.calravex.creditbase.domain.prefillsignup.interactor.PrefillPhoneAuthenticator;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds only the module and one provider, both fixed at construction; get() recomputes its result
 * on each call.
 */
public final class AuthenticatePhoneInteractorFactory implements c {
    private final DependencyModule module;
    private final c provider;

    public static AuthenticatePhoneInteractorFactory create(DependencyModule dependencyModule, c provider) {
        return new AuthenticatePhoneInteractorFactory(dependencyModule, provider);
    }

    /**
     * Static path for callers with a DefaultAuthenticatePhoneUseCase in hand; it mirrors get().
     */
    public static PrefillPhoneAuthenticator provideAuthenticatePhoneInteractor(DependencyModule dependencyModule, DefaultAuthenticatePhoneUseCase sendCodeDelegate) {
        return (PrefillPhoneAuthenticator) Preconditions.checkNotNullFromProvides(dependencyModule.provideAuthenticatePhoneUseCase(sendCodeDelegate));
    }

    private AuthenticatePhoneInteractorFactory(DependencyModule dependencyModule, c provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public PrefillPhoneAuthenticator get() {
        // The cast fails with ClassCastException if the provider yields anything but a
        // DefaultAuthenticatePhoneUseCase.
        return (PrefillPhoneAuthenticator) Preconditions.checkNotNullFromProvides(this.module.provideAuthenticatePhoneUseCase((DefaultAuthenticatePhoneUseCase) this.provider.get()));
    }
}
