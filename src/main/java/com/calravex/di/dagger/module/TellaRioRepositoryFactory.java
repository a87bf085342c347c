package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.tellario.DefaultTellaRioRepository;
import com.calravex.creditbase.domain.tellario.TellaRioDataSource;

public final class TellaRioRepositoryFactory implements dagger.internal.Factory {
  private final DependencyModule component;

  private final dagger.internal.Provider provider;

  private TellaRioRepositoryFactory(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static TellaRioRepositoryFactory create(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    return new TellaRioRepositoryFactory(dependencyModule, dependencyProvider);
  }

  /**
   * Narrows the module's provideTellaRioRepository result to TellaRioDataSource. A
   * caller holding a DefaultTellaRioRepository can use this without a factory instance.
   */
  public static TellaRioDataSource provideTellaRioRepository(DependencyModule module, DefaultTellaRioRepository repository) {
    return (TellaRioDataSource) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTellaRioRepository(repository));
  }

  @Override
  public TellaRioDataSource get() {
    // Each call fetches from the provider again and casts to DefaultTellaRioRepository, which
    // throws ClassCastException if the provider is bound to another type.
    return provideTellaRioRepository(component, 
        (DefaultTellaRioRepository)provider.get());
  }
}
