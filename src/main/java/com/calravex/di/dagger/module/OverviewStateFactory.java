/*
 * get() asks the upstream factory for a PlJaldelinPresenter on each call and passes it, with the
 * module, to the static proxy, which null-checks what the module method returns.
 */
package com.calravex.di.dagger.module;

import com.calravex.ui.presenters.overview.OverviewState;
import com.calravex.ui.presenters.overview.PlJaldelinPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides OverviewState from the module's provideOverviewInteractor.
 */
public final class OverviewStateFactory implements Factory<OverviewState> {
  private final DependencyModule module;

  /**
   * Upstream factory for the module method's argument; this class keeps none of its values.
   */
  private final Factory<PlJaldelinPresenter> providerProvider;

  private OverviewStateFactory(DependencyModule module,
      Factory<PlJaldelinPresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public OverviewState get() {
    // Nothing is cached: each call asks providerProvider again and reruns the module method, so
    // any reuse of instances depends on what those two return.
    return proxyProvideOverviewPresenter(module, providerProvider.get());
  }

  public static OverviewStateFactory create(DependencyModule module,
      Factory<PlJaldelinPresenter> providerProvider) {
    // The constructor is private, so instances are made only through create.
    return new OverviewStateFactory(module, providerProvider);
  }

  public static OverviewState proxyProvideOverviewPresenter(DependencyModule instance,
      PlJaldelinPresenter overviewPresenter) {
    // The argument is a PlJaldelinPresenter, whatever the parameter name says. The module method
    // decides what is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideOverviewInteractor(overviewPresenter));
  }
}
