/*
 * Each get() takes a PersonalLoanRepository from its provider and routes it through the static
 * proxy to DependencyModule.provideJaldelinProvider. The factory holds no state beyond the module
 * and that provider.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.PersonalLoanRepository;
import com.calravex.creditbase.domain.JaldelinProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds JaldelinProvider to the module's provideJaldelinProvider applied to a
 * PersonalLoanRepository.
 */
public final class CreditDomainFactory implements Factory<JaldelinProvider> {
  private final DependencyModule module;

  private final Factory<PersonalLoanRepository> providerProvider;

  private CreditDomainFactory(DependencyModule module,
      Factory<PersonalLoanRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public JaldelinProvider get() {
    // The repository is fetched on every call, and no JaldelinProvider is cached between calls.
    return proxyProvideCreditDomain(module, providerProvider.get());
  }

  public static CreditDomainFactory create(DependencyModule module,
      Factory<PersonalLoanRepository> providerProvider) {
    return new CreditDomainFactory(module, providerProvider);
  }

  public static JaldelinProvider proxyProvideCreditDomain(DependencyModule instance,
      PersonalLoanRepository dataBinder) {
    // The PersonalLoanRepository arrives as dataBinder, and a null return from the module triggers
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideJaldelinProvider(dataBinder));
  }
}
