package com.calravex.ui.transition;

import dagger.internal.c;

import providers.StringProvider;

/**
 * Dagger provider for TransitionViewModel, built from two upstream providers.
 */
public final class TransitionViewModelFactory implements c  {
    private final c useCaseProvider;
    private final c dependencyProvider;

    private TransitionViewModelFactory(c useCaseProvider, c dependencyProvider) {
        this.useCaseProvider = useCaseProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static TransitionViewModelFactory create(c useCaseProvider, c dependencyProvider) {
        return new TransitionViewModelFactory(useCaseProvider, dependencyProvider);
    }

    public static TransitionViewModel newInstance(TransitionUseCase useCase, StringProvider strings) {
        return new TransitionViewModel(useCase, strings);
    }

    @Override
    public TransitionViewModel get() {
        return newInstance((TransitionUseCase)this.useCaseProvider.get(), (StringProvider)this.dependencyProvider.get());
    }
}
