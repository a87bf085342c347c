package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.creditscore3b.CreditScore3BNetworkDataSource;
import com.calravex.creditbase.data.creditscore3b.CreditScore3BRemoteSource;

public final class CreditScore3BDataSourceFactory implements dagger.internal.Factory {
  private final DependencyModule component;

  private final dagger.internal.Provider provider;

  private CreditScore3BDataSourceFactory(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static CreditScore3BDataSourceFactory create(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    return new CreditScore3BDataSourceFactory(dependencyModule, dependencyProvider);
  }

  /**
   * Passes the network source to the module's provideCreditScore3BSource and casts the b_2.e
   * result to CreditScore3BRemoteSource.
   */
  public static CreditScore3BRemoteSource provideCreditScore3BDataSource(DependencyModule module, CreditScore3BNetworkDataSource source) {
    return (CreditScore3BRemoteSource) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCreditScore3BSource(source));
  }

  @Override
  public CreditScore3BRemoteSource get() {
    // Nothing is kept between calls. A provider value that is not a CreditScore3BNetworkDataSource
    // throws ClassCastException.
    return provideCreditScore3BDataSource(component, (CreditScore3BNetworkDataSource)provider.get());
  }
}
