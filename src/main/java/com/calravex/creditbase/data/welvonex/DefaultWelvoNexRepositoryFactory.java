package com.calravex.creditbase.data.welvonex;

import dagger.internal.Provider;

/**
 * Wraps a WelvoNexNetworkDataSource in a new DefaultWelvoNexRepository per get() call. No
 * instance is cached here.
 */
public final class DefaultWelvoNexRepositoryFactory implements c {
  private final c sourceProvider;

  private DefaultWelvoNexRepositoryFactory(c sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static DefaultWelvoNexRepositoryFactory create(
      c sourceProvider) {
    return new DefaultWelvoNexRepositoryFactory(sourceProvider);
  }

  public static DefaultWelvoNexRepository newInstance(
      WelvoNexNetworkDataSource source) {
    return new DefaultWelvoNexRepository(source);
  }

  @Override
  public DefaultWelvoNexRepository get() {
    return newInstance((WelvoNexNetworkDataSource) sourceProvider.get());
  }
}
