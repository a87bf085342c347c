package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.creditreports.CreditReportsNetworkDataSource;
import com.calravex.creditbase.data.creditreports.CreditReportsRemoteSource;

public final class CreditReportsDataSourceFactory implements dagger.internal.Factory {
  private final DependencyModule component;

  private final dagger.internal.Provider provider;

  private CreditReportsDataSourceFactory(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static CreditReportsDataSourceFactory create(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    return new CreditReportsDataSourceFactory(dependencyModule, dependencyProvider);
  }

  /**
   * Passes the network source to the module's provideCreditReportsSource and casts the b_2.e
   * result to CreditReportsRemoteSource.
   */
  public static CreditReportsRemoteSource provideCreditReportsDataSource(DependencyModule module, CreditReportsNetworkDataSource source) {
    return (CreditReportsRemoteSource) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCreditReportsSource(source));
  }

  @Override
  public CreditReportsRemoteSource get() {
    // Nothing is cached, so each get calls provider.get once and the module method once. A
    // provider value of another type throws ClassCastException.
    return provideCreditReportsDataSource(component, (CreditReportsNetworkDataSource)provider.get());
  }
}
