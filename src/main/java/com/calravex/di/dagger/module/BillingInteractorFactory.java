/*
 * Supplies a BillingRepository by handing a DefaultBillingInteractor, taken from the stored
 * provider, to DependencyModule.provideBillingInteractor. create builds the instance and get does
 * the work on each call. The static method lets a caller that already holds both arguments skip
 * the factory.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.billing.BillingRepository;
import com.calravex.creditbase.domain.billing.DefaultBillingInteractor;

public final class BillingInteractorFactory implements dagger.internal.Factory {
  private final DependencyModule component;

  /**
   * Raw provider, so its value arrives as Object and get must cast it to DefaultBillingInteractor.
   */
  private final dagger.internal.Provider provider;

  private BillingInteractorFactory(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static BillingInteractorFactory create(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    return new BillingInteractorFactory(dependencyModule, dependencyProvider);
  }

  public static BillingRepository provideBillingInteractor(DependencyModule module, DefaultBillingInteractor interactor) {
    return (BillingRepository) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBillingInteractor(interactor));
  }

  @Override
  public BillingRepository get() {
    return provideBillingInteractor(component, 
        (DefaultBillingInteractor)provider.get());
  }
}
