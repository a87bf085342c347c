package com.calravex.creditbase.domain.idprotection;

import dagger.internal.Provider;

import providers.LocalUserProvider;

import providers.StringProvider;

/**
 * Each get() constructs a new IdProtectionDelegate and calls get() on every field again, including
 * the data source.
 */
public final class IdProtectionDelegateFactory implements c {
  private final Provider<IDProtectionDataSource> sourceProvider;
  private final Provider<StringProvider> configProvider;
  private final Provider<LocalUserProvider> analyticsProvider;

  private IdProtectionDelegateFactory(Provider<IDProtectionDataSource> sourceProvider,
      Provider<StringProvider> configProvider, Provider<LocalUserProvider> analyticsProvider) {
    this.sourceProvider = sourceProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public IdProtectionDelegate get() {
    return newInstance(sourceProvider.get(), configProvider.get(), analyticsProvider.get());
  }

  public static IdProtectionDelegateFactory create(Provider<IDProtectionDataSource> sourceProvider,
      Provider<StringProvider> configProvider, Provider<LocalUserProvider> analyticsProvider) {
    return new IdProtectionDelegateFactory(sourceProvider, configProvider, analyticsProvider);
  }

  public static IdProtectionDelegate newInstance(IDProtectionDataSource source,
      StringProvider config, LocalUserProvider analytics) {
    // Order is data source, StringProvider, LocalUserProvider; distinct types make a swapped
    // argument a compile error.
    return new IdProtectionDelegate(source, config, analytics);
  }
}
