package com.calravex.di.dagger.module;

import com.calravex.ui.presenters.tradelineeditapr.AprUpdateUseCase;
import com.calravex.ui.presenters.tradelineeditapr.TradelineEditAPRInteractorImpl;

public final class TradelineEditAprPresenterFactory implements dagger.internal.Factory {
  private final DependencyModule component;

  private final dagger.internal.Provider provider;

  private TradelineEditAprPresenterFactory(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static TradelineEditAprPresenterFactory create(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    return new TradelineEditAprPresenterFactory(dependencyModule, dependencyProvider);
  }

  /**
   * Calls the module's provideTradelineEditAprInteractor and casts the b_2.e result to
   * AprUpdateUseCase; any other type throws ClassCastException.
   */
  public static AprUpdateUseCase provideTradelineEditAprPresenter(DependencyModule module, TradelineEditAPRInteractorImpl interactor) {
    return (AprUpdateUseCase) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTradelineEditAprInteractor(interactor));
  }

  @Override
  public AprUpdateUseCase get() {
    // Every get pulls a TradelineEditAPRInteractorImpl from the provider again and reruns the
    // module method.
    return provideTradelineEditAprPresenter(component, 
        (TradelineEditAPRInteractorImpl)provider.get());
  }
}
