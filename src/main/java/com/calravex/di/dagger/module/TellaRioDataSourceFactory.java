package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.tellario.TellaRioDataSource;
import com.calravex.creditbase.data.tellario.TellaRioNetworkDataSource;

public final class TellaRioDataSourceFactory implements dagger.internal.Factory {
  private final DependencyModule component;

  private final dagger.internal.Provider provider;

  private TellaRioDataSourceFactory(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static TellaRioDataSourceFactory create(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    return new TellaRioDataSourceFactory(dependencyModule, dependencyProvider);
  }

  /**
   * Static, so a caller with a module and a source can build the value without a factory; the
   * module's result goes through checkNotNullFromProvides before the cast.
   */
  public static TellaRioDataSource provideTellaRioDataSource(DependencyModule module, TellaRioNetworkDataSource source) {
    return (TellaRioDataSource) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTellaRioNetworkSource(source));
  }

  @Override
  public TellaRioDataSource get() {
    // The provider is asked on every call, and a value that is not a
    // TellaRioNetworkDataSource throws ClassCastException.
    return provideTellaRioDataSource(component, (TellaRioNetworkDataSource)provider.get());
  }
}
