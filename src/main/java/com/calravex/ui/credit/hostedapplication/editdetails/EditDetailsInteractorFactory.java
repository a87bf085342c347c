/*
 * Dagger factory that builds a HostedApplicationValidationUseCase from a held Provider of
 * HostedApplicationInteractor. create wraps the provider, and each get() asks it for an interactor
 * and passes that through newInstance; the factory itself caches nothing.
 */
package com.calravex.ui.credit.hostedapplication.editdetails;

import dagger.internal.Factory;
import com.calravex.ui.credit.hostedapplication.HostedApplicationInteractor;

import dagger.internal.Provider;

public final class EditDetailsInteractorFactory implements Factory<HostedApplicationValidationUseCase> {
    private final Provider<HostedApplicationInteractor> interactorProvider;

    private EditDetailsInteractorFactory(Provider<HostedApplicationInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static EditDetailsInteractorFactory create(Provider<HostedApplicationInteractor> interactorProvider) {
        return new EditDetailsInteractorFactory(interactorProvider);
    }

    /**
     * Can also be called directly, without a provider, when an interactor is already at hand.
     */
    public static HostedApplicationValidationUseCase newInstance(HostedApplicationInteractor _interactor) {
        return new HostedApplicationValidationUseCase(_interactor);
    }

    @Override
    public HostedApplicationValidationUseCase get() {
        return newInstance(interactorProvider.get());
    }
}
