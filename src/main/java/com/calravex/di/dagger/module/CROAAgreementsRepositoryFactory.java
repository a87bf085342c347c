/*
 * Supplies a CROAAgreementsRepository by passing a DefaultCROAAgreementsRepository from its
 * provider to DependencyModule.provideCroaAgreementsRepository. get() delegates to the static
 * proxy, so both routes run the same module call and null check.
 */
package com.calravex.di.dagger.module;

import com.calravex.ui.credit.croa.CROAAgreementsRepository;
import com.calravex.ui.credit.croa.DefaultCROAAgreementsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CROAAgreementsRepositoryFactory implements Factory<CROAAgreementsRepository> {
  private final DependencyModule module;

  private final Factory<DefaultCROAAgreementsRepository> providerProvider;

  private CROAAgreementsRepositoryFactory(DependencyModule module,
      Factory<DefaultCROAAgreementsRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public CROAAgreementsRepository get() {
    // The provider lookup and the module call both repeat on each get(), and nothing is stored
    // between calls.
    return proxyProvideCroaAgreementsRepository(module, providerProvider.get());
  }

  public static CROAAgreementsRepositoryFactory create(DependencyModule module,
      Factory<DefaultCROAAgreementsRepository> providerProvider) {
    return new CROAAgreementsRepositoryFactory(module, providerProvider);
  }

  public static CROAAgreementsRepository proxyProvideCroaAgreementsRepository(
      DependencyModule instance, DefaultCROAAgreementsRepository croaAgreementsRepository) {
    // A null from the module fails fast here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCroaAgreementsRepository(croaAgreementsRepository));
  }
}
