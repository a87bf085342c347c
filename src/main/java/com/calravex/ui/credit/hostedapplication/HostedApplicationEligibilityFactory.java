/*
 * Dagger factory for HostedApplicationEligibility: get takes a HostedApplicationInteractor from
 * the stored provider and wraps it in a new eligibility object via newInstance.
 */
package com.calravex.ui.credit.hostedapplication;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HostedApplicationEligibilityFactory implements Factory {
    private final Provider provider;

    private HostedApplicationEligibilityFactory(Provider provider) {
        this.provider = provider;
    }

    public static HostedApplicationEligibilityFactory create(Provider interactorProvider) {
        return new HostedApplicationEligibilityFactory(interactorProvider);
    }

    public static HostedApplicationEligibility newInstance(HostedApplicationInteractor hostedApplicationInteractor) {
        return new HostedApplicationEligibility(hostedApplicationInteractor);
    }

    @Override
    public HostedApplicationEligibility get() {
        // A new HostedApplicationEligibility per call; whether the interactor is shared depends on
        // how its provider is bound.
        return newInstance((HostedApplicationInteractor) this.provider.get());
    }
}
