package com.calravex.di.dagger.module;

import welritix.WelriTixStatusInteractor;
import welritix.Interactor;

public final class SessionRepositoryFactory implements dagger.internal.c {
  private final DependencyModule component;

  private final dagger.internal.c provider;

  private SessionRepositoryFactory(DependencyModule dependencyModule, dagger.internal.c dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static SessionRepositoryFactory create(DependencyModule dependencyModule, dagger.internal.c dependencyProvider) {
    return new SessionRepositoryFactory(dependencyModule, dependencyProvider);
  }

  /**
   * Calls the module's provideWelriTixInteractor and narrows the result to Interactor after
   * b_2.e.
   */
  public static Interactor provideSessionRepository(DependencyModule module, WelriTixStatusInteractor interactor) {
    return (Interactor) dagger.internal.b_2.e(module.provideWelriTixInteractor(interactor));
  }

  @Override
  public Interactor get() {
    // Every call asks the provider again. Its value must be a WelriTixStatusInteractor, or
    // the cast throws.
    return provideSessionRepository(component, (WelriTixStatusInteractor)provider.get());
  }
}
