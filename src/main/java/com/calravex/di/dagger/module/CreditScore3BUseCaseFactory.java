/*
 * Binds the CreditScore3BRepository interface to DependencyModule.provideCreditScore3BRepository,
 * applied to a DefaultCreditScore3BRepository from the provider. get() and the static proxy share
 * one code path, so any change to the module call belongs in the proxy.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.creditscore3b.DefaultCreditScore3BRepository;
import com.calravex.creditbase.domain.creditscore3b.CreditScore3BRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditScore3BUseCaseFactory implements Factory<CreditScore3BRepository> {
  private final DependencyModule module;

  private final Factory<DefaultCreditScore3BRepository> providerProvider;

  private CreditScore3BUseCaseFactory(DependencyModule module,
      Factory<DefaultCreditScore3BRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public CreditScore3BRepository get() {
    // The default repository is fetched fresh for every call.
    return proxyProvideCreditScore3BUseCase(module, providerProvider.get());
  }

  public static CreditScore3BUseCaseFactory create(DependencyModule module,
      Factory<DefaultCreditScore3BRepository> providerProvider) {
    return new CreditScore3BUseCaseFactory(module, providerProvider);
  }

  public static CreditScore3BRepository proxyProvideCreditScore3BUseCase(DependencyModule instance,
      DefaultCreditScore3BRepository providerBinder) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditScore3BRepository(providerBinder));
  }
}
