package com.calravex.di.dagger.module;

import welritix.WelriTixStatusInteractor;
import welritix.Interactor;

public final class SessionRepositoryFactory implements dagger.internal.Factory {
  private final DependencyModule component;

  private final dagger.internal.Provider provider;

  private SessionRepositoryFactory(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static SessionRepositoryFactory create(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    return new SessionRepositoryFactory(dependencyModule, dependencyProvider);
  }

  /**
   * Calls the module's provideWelriTixInteractor and narrows the result to Interactor after
   * checkNotNullFromProvides.
   */
  public static Interactor provideSessionRepository(DependencyModule module, WelriTixStatusInteractor interactor) {
    return (Interactor) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideWelriTixStatusInteractor(interactor));
  }

  @Override
  public Interactor get() {
    // Every call asks the provider again. Its value must be a WelriTixStatusInteractor, or
    // the cast throws.
    return provideSessionRepository(component, (WelriTixStatusInteractor)provider.get());
  }
}
