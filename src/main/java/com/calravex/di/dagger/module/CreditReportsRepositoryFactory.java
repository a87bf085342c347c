/*
 * Maps a DefaultCreditReportsRepository from the stored provider to a CreditReportsRepository
 * through DependencyModule.provideCreditReportsRepository. get supplies the module and a fresh
 * provider value to the static method. Callers that hold both arguments may call that method
 * directly.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.creditreports.DefaultCreditReportsRepository;
import com.calravex.creditbase.domain.creditreports.CreditReportsRepository;

public final class CreditReportsRepositoryFactory implements dagger.internal.Factory {
  private final DependencyModule component;

  private final dagger.internal.Provider provider;

  private CreditReportsRepositoryFactory(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static CreditReportsRepositoryFactory create(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    return new CreditReportsRepositoryFactory(dependencyModule, dependencyProvider);
  }

  public static CreditReportsRepository provideCreditReportsRepository(DependencyModule module, DefaultCreditReportsRepository repository) {
    // A null module result throws NullPointerException in checkNotNullFromProvides. Otherwise the
    // result is cast to CreditReportsRepository, and a result of another type throws
    // ClassCastException.
    return (CreditReportsRepository) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCreditReportsRepository(repository));
  }

  @Override
  public CreditReportsRepository get() {
    return provideCreditReportsRepository(component, 
        (DefaultCreditReportsRepository)provider.get());
  }
}
