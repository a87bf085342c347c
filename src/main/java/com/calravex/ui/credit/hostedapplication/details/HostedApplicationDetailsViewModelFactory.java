/*
 * Dagger factory for HostedApplicationDetailsViewModel, which combines a CreditCardItemFactory, an
 * AnalyticsComposer and a HostedApplicationInteractor. create stores the three providers, and get
 * resolves them, casts each to its type and passes them to newInstance, which calls the view model
 * constructor; each get returns a new view model.
 */
package com.calravex.ui.credit.hostedapplication.details;

import dagger.internal.Factory;
import app.creditcard.CreditCardItemFactory;

import com.calravex.ui.credit.hostedapplication.HostedApplicationInteractor;

import dagger.internal.Provider;

import analytics.AnalyticsComposer;

public final class HostedApplicationDetailsViewModelFactory implements Factory {
    /**
     * Fields are declared in reverse of the constructor order; the parameter order item factory,
     * analytics, interactor is the one that create, newInstance and get all follow.
     */
    private final Provider interactorProvider;
    private final Provider analyticsComposerProvider;
    private final Provider creditCardItemFactoryProvider;

    private HostedApplicationDetailsViewModelFactory(Provider creditCardItemFactoryProvider, Provider analyticsComposerProvider, Provider interactorProvider) {
        this.creditCardItemFactoryProvider = creditCardItemFactoryProvider;
        this.analyticsComposerProvider = analyticsComposerProvider;
        this.interactorProvider = interactorProvider;
    }

    public static HostedApplicationDetailsViewModelFactory create(Provider creditCardItemFactoryProvider, Provider analyticsComposerProvider, Provider interactorProvider) {
        return new HostedApplicationDetailsViewModelFactory(creditCardItemFactoryProvider, analyticsComposerProvider, interactorProvider);
    }

    public static HostedApplicationDetailsViewModel newInstance(CreditCardItemFactory creditCardItemFactory, AnalyticsComposer analyticsComposer, HostedApplicationInteractor hostedApplicationInteractor) {
        return new HostedApplicationDetailsViewModel(creditCardItemFactory, analyticsComposer, hostedApplicationInteractor);
    }

    @Override
    public HostedApplicationDetailsViewModel get() {
        // A provider bound to the wrong type throws ClassCastException here before any view model
        // exists.
        return newInstance((CreditCardItemFactory) this.creditCardItemFactoryProvider.get(), (AnalyticsComposer) this.analyticsComposerProvider.get(), (HostedApplicationInteractor) this.interactorProvider.get());
    }
}
