package com.calravex.creditbase.data;

import com.calravex.creditbase.domain.ExperimentsManager;

import dagger.internal.Provider;

/**
 * Produces a PremiumMonitoringBannerProvider from an ExperimentsManager. Nothing is cached, so
 * each get() returns a distinct instance.
 */
public final class DomainHelperFactory implements c {
  private final c domainProvider;


  private DomainHelperFactory(c domainProvider) {
    this.domainProvider = domainProvider;
  }

  public static DomainHelperFactory create(c domainProvider) {
    return new DomainHelperFactory(domainProvider);
  }

  public static PremiumMonitoringBannerProvider newInstance(ExperimentsManager domain) {
    return new PremiumMonitoringBannerProvider(domain);
  }

  @Override
  public PremiumMonitoringBannerProvider get() {
    return newInstance((ExperimentsManager) domainProvider.get());
  }
}
