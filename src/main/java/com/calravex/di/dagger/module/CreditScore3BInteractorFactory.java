package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.creditscore3b.CreditScore3BStore;
import com.calravex.creditbase.domain.creditscore3b.DefaultCreditScore3BInteractor;

public final class CreditScore3BInteractorFactory implements dagger.internal.Factory {
  private final DependencyModule component;

  private final dagger.internal.Provider provider;

  private CreditScore3BInteractorFactory(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static CreditScore3BInteractorFactory create(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    return new CreditScore3BInteractorFactory(dependencyModule, dependencyProvider);
  }

  /**
   * Casts the module's provideCreditScore3BInteractor result to CreditScore3BStore after b_2.e;
   * any other type throws ClassCastException.
   */
  public static CreditScore3BStore provideCreditScore3BInteractor(DependencyModule module, DefaultCreditScore3BInteractor interactor) {
    return (CreditScore3BStore) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCreditScore3BInteractor(interactor));
  }

  @Override
  public CreditScore3BStore get() {
    // Nothing is cached: each get takes a DefaultCreditScore3BInteractor from the provider and
    // calls the module again.
    return provideCreditScore3BInteractor(component, 
        (DefaultCreditScore3BInteractor)provider.get());
  }
}
