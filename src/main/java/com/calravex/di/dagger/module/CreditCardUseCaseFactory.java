package com.calravex.di.dagger.module;

import app.creditcard.CardViewModelProvider;
import app.creditcard.CreditCardItemFactory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Returns a CardViewModelProvider made by provideCardViewModelProvider, recomputed on each get().
 */
public final class CreditCardUseCaseFactory implements c {
    private final DependencyModule module;
    private final c provider;

    public static CreditCardUseCaseFactory create(DependencyModule dependencyModule, c provider) {
        return new CreditCardUseCaseFactory(dependencyModule, provider);
    }

    /**
     * Takes the CreditCardItemFactory directly instead of through the stored provider.
     */
    public static CardViewModelProvider provideCreditCardUseCase(DependencyModule dependencyModule, CreditCardItemFactory creditCardItemsUseCase) {
        return (CardViewModelProvider) Preconditions.checkNotNullFromProvides(dependencyModule.provideCardViewModelProvider(creditCardItemsUseCase));
    }

    private CreditCardUseCaseFactory(DependencyModule dependencyModule, c provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public CardViewModelProvider get() {
        // The provider value is cast to CreditCardItemFactory; any other type throws
        // ClassCastException.
        return (CardViewModelProvider) Preconditions.checkNotNullFromProvides(this.module.provideCardViewModelProvider((CreditCardItemFactory) this.provider.get()));
    }
}
