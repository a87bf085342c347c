package com.calravex.di.dagger.module;

import com.calravex.ui.presenters.tradelineeditapr.AprUpdateUseCase;
import com.calravex.ui.presenters.tradelineeditapr.TradelineEditAPRInteractorImpl;

public final class TradelineEditAprPresenterFactory implements dagger.internal.c {
  private final DependencyModule component;

  private final dagger.internal.c provider;

  private TradelineEditAprPresenterFactory(DependencyModule dependencyModule, dagger.internal.c dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static TradelineEditAprPresenterFactory create(DependencyModule dependencyModule, dagger.internal.c dependencyProvider) {
    return new TradelineEditAprPresenterFactory(dependencyModule, dependencyProvider);
  }

  /**
   * Calls the module's provideTradelineEditAprInteractor and casts the b_2.e result to
   * AprUpdateUseCase; any other type throws ClassCastException.
   */
  public static AprUpdateUseCase provideTradelineEditAprPresenter(DependencyModule module, TradelineEditAPRInteractorImpl interactor) {
    return (AprUpdateUseCase) dagger.internal.b_2.e(module.provideTradelineEditAprInteractor(interactor));
  }

  @Override
  public AprUpdateUseCase get() {
    // Every get pulls a TradelineEditAPRInteractorImpl from the provider again and reruns the
    // module method.
    return provideTradelineEditAprPresenter(component, 
        (TradelineEditAPRInteractorImpl)provider.get());
  }
}
