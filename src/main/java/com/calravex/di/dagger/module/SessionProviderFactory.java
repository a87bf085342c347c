/*
 * Supplies a SchedulersProvider from DependencyModule.provideSchedulersProvider, which needs no
 * inputs, and get() delegates to the static helper.
 */
package com.calravex.di.dagger.module;

import providers.SchedulersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionProviderFactory implements Factory<SchedulersProvider> {
  private final DependencyModule module;

  private SessionProviderFactory(DependencyModule module) {
    this.module = module;
  }

  @Override
  public SchedulersProvider get() {
    return provideSession(module);
  }

  public static SessionProviderFactory create(DependencyModule module) {
    return new SessionProviderFactory(module);
  }

  public static SchedulersProvider provideSession(DependencyModule instance) {
    // The module's result is null-checked here, and a null throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulersProvider());
  }
}
