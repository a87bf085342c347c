/*
 * Dagger factory for HostedApplicationDecisionScreenViewModel, built from an AnalyticsComposer and
 * a HostedApplicationDecisionUseCase; get resolves both providers and passes them to newInstance,
 * which constructs a new view model.
 */
package com.calravex.ui.credit.hostedapplication.decisionscreen;

import dagger.internal.Factory;
import analytics.AnalyticsComposer;

import dagger.internal.Provider;

public final class HostedApplicationDecisionScreenViewModelFactory implements Factory {
    /**
     * The use case is declared first, but the constructor, create and newInstance all take the
     * analytics provider first, so keep that order when wiring.
     */
    private final Provider useCaseProvider;
    private final Provider analyticsComposerProvider;

    private HostedApplicationDecisionScreenViewModelFactory(Provider analyticsComposerProvider, Provider useCaseProvider) {
        this.analyticsComposerProvider = analyticsComposerProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static HostedApplicationDecisionScreenViewModelFactory create(Provider analyticsComposerProvider, Provider useCaseProvider) {
        return new HostedApplicationDecisionScreenViewModelFactory(analyticsComposerProvider, useCaseProvider);
    }

    public static HostedApplicationDecisionScreenViewModel newInstance(AnalyticsComposer analyticsComposer, HostedApplicationDecisionUseCase hostedApplicationDecisionUseCase) {
        return new HostedApplicationDecisionScreenViewModel(analyticsComposer, hostedApplicationDecisionUseCase);
    }

    @Override
    public HostedApplicationDecisionScreenViewModel get() {
        // Analytics goes first to match newInstance; each call yields a separate view model.
        return newInstance((AnalyticsComposer) this.analyticsComposerProvider.get(), (HostedApplicationDecisionUseCase) this.useCaseProvider.get());
    }
}
