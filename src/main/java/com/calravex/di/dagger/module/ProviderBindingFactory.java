/*
 * Routes a HistoryRepositoryImpl from its provider into
 * DependencyModule.provideFavoritesRepository and returns the result typed as HistoryRepository.
 * create() just stores the module and provider for later get() calls.
 */
package com.calravex.di.dagger.module;

import app.preferences.HistoryRepository;
import app.preferences.HistoryRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds HistoryRepository to HistoryRepositoryImpl through the module's provideFavoritesRepository.
 */
public final class ProviderBindingFactory implements Factory<HistoryRepository> {
  private final DependencyModule module;

  /**
   * Source of the HistoryRepositoryImpl passed to the module, read only inside get().
   */
  private final Factory<HistoryRepositoryImpl> providerProvider;

  private ProviderBindingFactory(DependencyModule module,
      Factory<HistoryRepositoryImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public HistoryRepository get() {
    // Each get() pulls a HistoryRepositoryImpl from its provider and calls the module again.
    return proxyProvideProviderBinding(module, providerProvider.get());
  }

  public static ProviderBindingFactory create(DependencyModule module,
      Factory<HistoryRepositoryImpl> providerProvider) {
    return new ProviderBindingFactory(module, providerProvider);
  }

  public static HistoryRepository proxyProvideProviderBinding(DependencyModule instance,
      HistoryRepositoryImpl impl) {
    // A null from provideFavoritesRepository is turned into a NullPointerException before it
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesRepository(impl));
  }
}
