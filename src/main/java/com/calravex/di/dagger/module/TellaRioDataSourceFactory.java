package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.tellario.TellaRioDataSource;
import com.calravex.creditbase.data.tellario.TellaRioNetworkDataSource;

public final class TellaRioDataSourceFactory implements dagger.internal.c {
  private final DependencyModule component;

  private final dagger.internal.c provider;

  private TellaRioDataSourceFactory(DependencyModule dependencyModule, dagger.internal.c dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static TellaRioDataSourceFactory create(DependencyModule dependencyModule, dagger.internal.c dependencyProvider) {
    return new TellaRioDataSourceFactory(dependencyModule, dependencyProvider);
  }

  /**
   * Static, so a caller with a module and a source can build the value without a factory; the
   * module's result goes through b_2.e before the cast.
   */
  public static TellaRioDataSource provideTellaRioDataSource(DependencyModule module, TellaRioNetworkDataSource source) {
    return (TellaRioDataSource) dagger.internal.b_2.e(module.provideTellaRioSource(source));
  }

  @Override
  public TellaRioDataSource get() {
    // The provider is asked on every call, and a value that is not a
    // TellaRioNetworkDataSource throws ClassCastException.
    return provideTellaRioDataSource(component, (TellaRioNetworkDataSource)provider.get());
  }
}
