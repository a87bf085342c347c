package com.calravex.creditbase.data.billing;

import dagger.internal.Provider;

/**
 * Wraps the supplied BillingNetworkDataSource in a new DefaultBillingRepository on every get()
 * call.
 */
public final class DefaultBillingRepositoryFactory implements c {
  private final c sourceProvider;

  private DefaultBillingRepositoryFactory(c sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static DefaultBillingRepositoryFactory create(
      c sourceProvider) {
    return new DefaultBillingRepositoryFactory(sourceProvider);
  }

  public static DefaultBillingRepository newInstance(BillingNetworkDataSource source) {
    return new DefaultBillingRepository(source);
  }

  @Override
  public DefaultBillingRepository get() {
    return newInstance((BillingNetworkDataSource) sourceProvider.get());
  }
}
