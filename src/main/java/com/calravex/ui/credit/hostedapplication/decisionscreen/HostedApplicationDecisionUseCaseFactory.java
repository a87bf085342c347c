/*
 * Dagger factory for HostedApplicationDecisionUseCase: create stores a HostedApplicationInteractor
 * provider, and get fetches an interactor and wraps it in a new use case via newInstance, the form
 * the decision screen view model factory receives.
 */
package com.calravex.ui.credit.hostedapplication.decisionscreen;

import dagger.internal.Factory;
import com.calravex.ui.credit.hostedapplication.HostedApplicationInteractor;

import dagger.internal.Provider;

public final class HostedApplicationDecisionUseCaseFactory implements Factory {
    private final Provider provider;

    private HostedApplicationDecisionUseCaseFactory(Provider provider) {
        this.provider = provider;
    }

    public static HostedApplicationDecisionUseCaseFactory create(Provider interactorProvider) {
        return new HostedApplicationDecisionUseCaseFactory(interactorProvider);
    }

    public static HostedApplicationDecisionUseCase newInstance(HostedApplicationInteractor hostedApplicationInteractor) {
        return new HostedApplicationDecisionUseCase(hostedApplicationInteractor);
    }

    @Override
    public HostedApplicationDecisionUseCase get() {
        // The cast relies on the raw provider being bound to a HostedApplicationInteractor;
        // otherwise it throws ClassCastException.
        return newInstance((HostedApplicationInteractor) this.provider.get());
    }
}
