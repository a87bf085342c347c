/*
 * Provides only a static route from a FilterUseCaseImpl to a MortgageOffersPresenterState, via the
 * module's provideSupportInteractor with a null check. Being abstract with no fields, it cannot be
 * instantiated directly.
 */
package com.calravex.di.dagger.module;

import app.mortgage.FilterUseCaseImpl;
import app.mortgage.MortgageOffersPresenterState;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class MortgageOffersStateProvider implements dagger.internal.Factory {
    public static MortgageOffersPresenterState provideMortgageOffersPresenterState(DependencyModule dependencyModule, FilterUseCaseImpl filterUseCase) {
        return (MortgageOffersPresenterState) Preconditions.checkNotNullFromProvides(dependencyModule.provideSupportInteractor(filterUseCase));
    }
}
