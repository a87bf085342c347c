package com.calravex.di.dagger.module;

import repository.EventGateway;
import app.enrollment.TransunionSessionProvider;

public final class LocalStoreFactory implements dagger.internal.Factory {
  private final DependencyModule component;

  private final dagger.internal.Provider provider;

  private LocalStoreFactory(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static LocalStoreFactory create(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    return new LocalStoreFactory(dependencyModule, dependencyProvider);
  }

  /**
   * Calls the module's provideTransUnionRepository and casts the b_2.e result to EventGateway.
   */
  public static EventGateway provideLocalStore(DependencyModule module, TransunionSessionProvider sessionProvider) {
    return (EventGateway) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTransUnionRepository(sessionProvider));
  }

  @Override
  public EventGateway get() {
    // Every call asks the provider again. A value that is not a TransunionSessionProvider throws
    // ClassCastException.
    return provideLocalStore(component, (TransunionSessionProvider)provider.get());
  }
}
