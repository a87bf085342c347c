package com.calravex.creditbase.domain.creditscore3b;

import dagger.internal.Provider;

import providers.LocalUserProvider;

/**
 * Each get() call constructs a new DefaultCreditScore3BInteractor from a repository and a
 * LocalUserProvider; nothing is cached.
 */
public final class CreditScore3BInteractorFactory implements c {
  private final Provider<CreditScore3BRepository> repositoryProvider;
  private final Provider<LocalUserProvider> analyticsProvider;

  private CreditScore3BInteractorFactory(Provider<CreditScore3BRepository> repositoryProvider,
      Provider<LocalUserProvider> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DefaultCreditScore3BInteractor get() {
    return newInstance(repositoryProvider.get(), analyticsProvider.get());
  }

  public static CreditScore3BInteractorFactory create(Provider<CreditScore3BRepository> repositoryProvider,
      Provider<LocalUserProvider> analyticsProvider) {
    return new CreditScore3BInteractorFactory(repositoryProvider, analyticsProvider);
  }

  public static DefaultCreditScore3BInteractor newInstance(CreditScore3BRepository repository,
      LocalUserProvider analytics) {
    // The repository comes first and LocalUserProvider second; distinct types make a swap a
    // compile error.
    return new DefaultCreditScore3BInteractor(repository, analytics);
  }
}
