package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.creditscore3b.CreditScore3BNetworkDataSource;
import com.calravex.creditbase.data.creditscore3b.CreditScore3BRemoteSource;

public final class CreditScore3BDataSourceFactory implements dagger.internal.c {
  private final DependencyModule component;

  private final dagger.internal.c provider;

  private CreditScore3BDataSourceFactory(DependencyModule dependencyModule, dagger.internal.c dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static CreditScore3BDataSourceFactory create(DependencyModule dependencyModule, dagger.internal.c dependencyProvider) {
    return new CreditScore3BDataSourceFactory(dependencyModule, dependencyProvider);
  }

  /**
   * Passes the network source to the module's provideCreditScore3BSource and casts the b_2.e
   * result to CreditScore3BRemoteSource.
   */
  public static CreditScore3BRemoteSource provideCreditScore3BDataSource(DependencyModule module, CreditScore3BNetworkDataSource source) {
    return (CreditScore3BRemoteSource) dagger.internal.b_2.e(module.provideCreditScore3BSource(source));
  }

  @Override
  public CreditScore3BRemoteSource get() {
    // Nothing is kept between calls. A provider value that is not a CreditScore3BNetworkDataSource
    // throws ClassCastException.
    return provideCreditScore3BDataSource(component, (CreditScore3BNetworkDataSource)provider.get());
  }
}
