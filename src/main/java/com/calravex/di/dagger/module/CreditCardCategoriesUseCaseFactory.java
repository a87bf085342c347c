package com.calravex.di.dagger.module;

import com.calravex.ui.presenters.overview.creditcardcategories.CategoriesLoader;
import com.calravex.ui.presenters.overview.creditcardcategories.GetCreditCardCategoriesUseCaseImpl;

public final class CreditCardCategoriesUseCaseFactory implements dagger.internal.Factory {
  private final DependencyModule component;

  private final dagger.internal.Provider provider;

  private CreditCardCategoriesUseCaseFactory(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static CreditCardCategoriesUseCaseFactory create(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    return new CreditCardCategoriesUseCaseFactory(dependencyModule, dependencyProvider);
  }

  /**
   * Static entry point that needs no factory. The module's result is cast to CategoriesLoader
   * after b_2.e, and any other type throws ClassCastException.
   */
  public static CategoriesLoader provideCreditCardCategoriesUseCase(DependencyModule module, GetCreditCardCategoriesUseCaseImpl impl) {
    return (CategoriesLoader) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCreditCardCategoriesUseCase(impl));
  }

  @Override
  public CategoriesLoader get() {
    // The provider is consulted on every call, so how often a GetCreditCardCategoriesUseCaseImpl
    // is built depends on that provider, not on this factory.
    return provideCreditCardCategoriesUseCase(component, 
        (GetCreditCardCategoriesUseCaseImpl)provider.get());
  }
}
