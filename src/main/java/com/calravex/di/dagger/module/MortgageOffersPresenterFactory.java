/*
 * Produces a MortgageOffersRepository from a DefaultMortgageOffersInteractor supplied by the
 * stored provider, through DependencyModule.provideMortgageOffersInteractor. get pairs the module
 * with a fresh provider value on each call and delegates to the static method.
 */
package com.calravex.di.dagger.module;

import com.calravex.ui.presenters.mortgageoffers.DefaultMortgageOffersInteractor;
import com.calravex.ui.presenters.mortgageoffers.MortgageOffersRepository;

public final class MortgageOffersPresenterFactory implements dagger.internal.Factory {
  private final DependencyModule component;

  private final dagger.internal.Provider provider;

  private MortgageOffersPresenterFactory(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static MortgageOffersPresenterFactory create(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    return new MortgageOffersPresenterFactory(dependencyModule, dependencyProvider);
  }

  public static MortgageOffersRepository provideMortgageOffersPresenter(DependencyModule module, DefaultMortgageOffersInteractor interactor) {
    // checkNotNullFromProvides throws NullPointerException on a null module result. The result is
    // then cast to MortgageOffersRepository, and a result of another type throws
    // ClassCastException.
    return (MortgageOffersRepository) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMortgageOffersInteractor(interactor));
  }

  @Override
  public MortgageOffersRepository get() {
    // The provider value must be a DefaultMortgageOffersInteractor, or the cast throws.
    return provideMortgageOffersPresenter(component, 
        (DefaultMortgageOffersInteractor)provider.get());
  }
}
