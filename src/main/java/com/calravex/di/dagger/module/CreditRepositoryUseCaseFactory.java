/*
 * Produces a ScoreRefreshController whenever get() runs: a CreditScoreRepository is pulled from
 * the provider and passed through the static proxy to
 * DependencyModule.provideCreditScoreInteractor. Callers that already hold a repository can call
 * the proxy directly and skip the provider.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.CreditScoreRepository;
import com.calravex.creditbase.domain.ScoreRefreshController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides ScoreRefreshController through the module's provideCreditScoreInteractor, fed a
 * CreditScoreRepository. The module method, not the class name, decides what is built.
 */
public final class CreditRepositoryUseCaseFactory implements Factory<ScoreRefreshController> {
  private final DependencyModule module;

  private final Factory<CreditScoreRepository> providerProvider;

  private CreditRepositoryUseCaseFactory(DependencyModule module,
      Factory<CreditScoreRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ScoreRefreshController get() {
    // No instance is cached, so two get() calls make two provider lookups and two module calls.
    return proxyProvideCreditRepositoryUseCase(module, providerProvider.get());
  }

  public static CreditRepositoryUseCaseFactory create(DependencyModule module,
      Factory<CreditScoreRepository> providerProvider) {
    return new CreditRepositoryUseCaseFactory(module, providerProvider);
  }

  public static ScoreRefreshController proxyProvideCreditRepositoryUseCase(DependencyModule instance,
      CreditScoreRepository creditRepositoryInteractor) {
    // A null from provideCreditScoreInteractor becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditScoreInteractor(creditRepositoryInteractor));
  }
}
