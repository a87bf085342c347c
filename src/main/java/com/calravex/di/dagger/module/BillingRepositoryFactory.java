package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.billing.DefaultBillingRepository;
import com.calravex.creditbase.domain.billing.BillingApi;

public final class BillingRepositoryFactory implements dagger.internal.Factory {
  private final DependencyModule component;

  private final dagger.internal.Provider provider;

  private BillingRepositoryFactory(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static BillingRepositoryFactory create(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    return new BillingRepositoryFactory(dependencyModule, dependencyProvider);
  }

  /**
   * Casts the b_2.e result to BillingApi; a module result of another type throws
   * ClassCastException.
   */
  public static BillingApi provideBillingRepository(DependencyModule module, DefaultBillingRepository repository) {
    return (BillingApi) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBillingRepository(repository));
  }

  @Override
  public BillingApi get() {
    // Not cached: every call takes a new value from the provider, and that value must be a
    // DefaultBillingRepository.
    return provideBillingRepository(component, (DefaultBillingRepository)provider.get());
  }
}
