package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.DefaultCreditRepository;
import com.calravex.creditbase.domain.CreditRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides CreditRepository through the module's provideCreditScoreInteractor, fed a
 * DefaultCreditRepository. The module method, not the class name, decides what is built.
 */
public final class CreditRepositoryUseCaseFactory implements Factory<CreditRepository> {
  private final DependencyModule module;

  private final Factory<DefaultCreditRepository> providerProvider;

  private CreditRepositoryUseCaseFactory(DependencyModule module,
      Factory<DefaultCreditRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public CreditRepository get() {
    // Every get() runs both the provider and the module method, with no caching.
    return proxyProvideCreditRepositoryUseCase(module, providerProvider.get());
  }

  public static CreditRepositoryUseCaseFactory create(DependencyModule module,
      Factory<DefaultCreditRepository> providerProvider) {
    return new CreditRepositoryUseCaseFactory(module, providerProvider);
  }

  public static CreditRepository proxyProvideCreditRepositoryUseCase(DependencyModule instance,
      DefaultCreditRepository creditRepositoryInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreditScoreInteractor(creditRepositoryInteractor));
  }
}
