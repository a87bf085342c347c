package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.offers.DefaultBusinessRepository;

import business.BusinessLoansRepository;

public final class BusinessRepositoryFactory implements dagger.internal.Factory {
  private final DependencyModule component;

  private final dagger.internal.Provider provider;

  private BusinessRepositoryFactory(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static BusinessRepositoryFactory create(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    return new BusinessRepositoryFactory(dependencyModule, dependencyProvider);
  }

  /**
   * Calls the module's provideBusinessRepository and narrows the b_2.e result to
   * BusinessLoansRepository.
   */
  public static BusinessLoansRepository provideBusinessRepository(DependencyModule module, DefaultBusinessRepository repository) {
    return (BusinessLoansRepository) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBusinessRepository(repository));
  }

  @Override
  public BusinessLoansRepository get() {
    // A fresh provider lookup runs on every call, and its value must be a
    // DefaultBusinessRepository or the cast throws.
    return provideBusinessRepository(component, 
        (DefaultBusinessRepository)provider.get());
  }
}
