package com.calravex.creditbase.data;

import com.calravex.creditbase.domain.ExperimentsManager;

import dagger.internal.Provider;

/**
 * Produces a RegionalAggregatorsProvider from an ExperimentsManager. A new provider is constructed
 * on every get() call.
 */
public final class DomainPresenterFactory implements c {
  private final c domainProvider;


  private DomainPresenterFactory(c domainProvider) {
    this.domainProvider = domainProvider;
  }

  public static DomainPresenterFactory create(c domainProvider) {
    return new DomainPresenterFactory(domainProvider);
  }

  public static RegionalAggregatorsProvider newInstance(ExperimentsManager domain) {
    return new RegionalAggregatorsProvider(domain);
  }

  @Override
  public RegionalAggregatorsProvider get() {
    return newInstance((ExperimentsManager) domainProvider.get());
  }
}
