package com.calravex.di.dagger.module;

import android.content.Context;

import com.calravex.tracking.BrazeTracker;

public final class BrazeTrackerFactory implements dagger.internal.Factory {
  private final DependencyModule component;

  private final dagger.internal.Provider provider;

  private BrazeTrackerFactory(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static BrazeTrackerFactory create(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    return new BrazeTrackerFactory(dependencyModule, dependencyProvider);
  }

  /**
   * The module builds the tracker from a Context, and the result is cast to BrazeTracker after
   * b_2.e.
   */
  public static BrazeTracker provideBrazeTracker(DependencyModule module, Context context) {
    return (BrazeTracker) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBrazeTracker(context));
  }

  @Override
  public BrazeTracker get() {
    // The provider must yield a Context, and it is asked again on every call.
    return provideBrazeTracker(component, (Context)provider.get());
  }
}
