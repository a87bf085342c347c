package com.calravex.creditbase.domain.idprotection;

import dagger.internal.c;

import providers.LocalUserProvider;

import providers.StringProvider;

/**
 * Each get() constructs a new IdProtectionDelegate and calls get() on every field again, including
 * the data source.
 */
public final class IdProtectionDelegateFactory implements c {
  private final c<IDProtectionDataSource> sourceProvider;
  private final c<StringProvider> configProvider;
  private final c<LocalUserProvider> analyticsProvider;

  private IdProtectionDelegateFactory(c<IDProtectionDataSource> sourceProvider,
      c<StringProvider> configProvider, c<LocalUserProvider> analyticsProvider) {
    this.sourceProvider = sourceProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public IdProtectionDelegate get() {
    return newInstance(sourceProvider.get(), configProvider.get(), analyticsProvider.get());
  }

  public static IdProtectionDelegateFactory create(c<IDProtectionDataSource> sourceProvider,
      c<StringProvider> configProvider, c<LocalUserProvider> analyticsProvider) {
    return new IdProtectionDelegateFactory(sourceProvider, configProvider, analyticsProvider);
  }

  public static IdProtectionDelegate newInstance(IDProtectionDataSource source,
      StringProvider config, LocalUserProvider analytics) {
    // Order is data source, StringProvider, LocalUserProvider; distinct types make a swapped
    // argument a compile error.
    return new IdProtectionDelegate(source, config, analytics);
  }
}
