package com.calravex.di.dagger.module;

import app.offers2.OffersFlagsProvider;
import offers.OffersInteractor;

public final class SettingsUseCaseFactory implements dagger.internal.Factory {
  private final DependencyModule component;

  private final dagger.internal.Provider provider;

  private SettingsUseCaseFactory(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static SettingsUseCaseFactory create(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    return new SettingsUseCaseFactory(dependencyModule, dependencyProvider);
  }

  /**
   * Calls the module's provideOffersInteractor with the flags provider and casts the b_2.e result
   * to OffersInteractor.
   */
  public static OffersInteractor provideSettingsUseCase(DependencyModule module, OffersFlagsProvider flagsProvider) {
    return (OffersInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideOffersInteractor(flagsProvider));
  }

  @Override
  public OffersInteractor get() {
    // The provider is asked again on each call and must yield an OffersFlagsProvider.
    return provideSettingsUseCase(component, (OffersFlagsProvider)provider.get());
  }
}
