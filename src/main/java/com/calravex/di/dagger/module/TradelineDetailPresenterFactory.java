package com.calravex.di.dagger.module;

import com.calravex.ui.presenters.tradelinedetail.TradelineDetailInfo;
import com.calravex.ui.presenters.tradelinedetail.TradelineDetailInteractorImpl;

public final class TradelineDetailPresenterFactory implements dagger.internal.Factory {
  private final DependencyModule component;

  private final dagger.internal.Provider provider;

  private TradelineDetailPresenterFactory(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static TradelineDetailPresenterFactory create(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    return new TradelineDetailPresenterFactory(dependencyModule, dependencyProvider);
  }

  /**
   * Calls the module's provideTradelineDetailInteractor and casts the b_2.e result to
   * TradelineDetailInfo; any other type throws ClassCastException.
   */
  public static TradelineDetailInfo provideTradelineDetailPresenter(DependencyModule module, TradelineDetailInteractorImpl interactor) {
    return (TradelineDetailInfo) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTradelineDetailInteractor(interactor));
  }

  @Override
  public TradelineDetailInfo get() {
    // No caching: each get pulls a TradelineDetailInteractorImpl from the provider and runs the
    // module method again.
    return provideTradelineDetailPresenter(component, 
        (TradelineDetailInteractorImpl)provider.get());
  }
}
