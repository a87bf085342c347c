/*
 * Dagger factory that builds a TransitionViewModel from two providers: the first supplies the
 * TransitionUseCase and the second the StringProvider. Instances come only from create, and get
 * resolves both providers and passes the results to newInstance.
 */
package com.calravex.ui.transition;

import dagger.internal.Factory;

import dagger.internal.Provider;

import providers.StringProvider;

public final class TransitionViewModelFactory implements Factory  {
    private final Provider useCaseProvider;
    private final Provider dependencyProvider;

    private TransitionViewModelFactory(Provider useCaseProvider, Provider dependencyProvider) {
        this.useCaseProvider = useCaseProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static TransitionViewModelFactory create(Provider useCaseProvider, Provider dependencyProvider) {
        return new TransitionViewModelFactory(useCaseProvider, dependencyProvider);
    }

    public static TransitionViewModel newInstance(TransitionUseCase useCase, StringProvider strings) {
        return new TransitionViewModel(useCase, strings);
    }

    @Override
    public TransitionViewModel get() {
        // Every call to get builds a new TransitionViewModel, and the casts throw
        // ClassCastException if a provider yields the wrong type.
        return newInstance((TransitionUseCase)this.useCaseProvider.get(), (StringProvider)this.dependencyProvider.get());
    }
}
