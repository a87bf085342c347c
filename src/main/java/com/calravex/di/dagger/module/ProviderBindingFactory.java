package com.calravex.di.dagger.module;

import history.HistoryRepositoryImpl;
import preferences.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds the concrete HistoryRepositoryImpl, not an interface. It uses the module's
 * provideHistoryRepository with a PreferencesRepository input.
 */
public final class ProviderBindingFactory implements Factory<HistoryRepositoryImpl> {
  private final DependencyModule module;

  private final Factory<PreferencesRepository> providerProvider;

  private ProviderBindingFactory(DependencyModule module,
      Factory<PreferencesRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public HistoryRepositoryImpl get() {
    // Each get() pulls a PreferencesRepository from its provider and calls the module again.
    return proxyProvideProviderBinding(module, providerProvider.get());
  }

  public static ProviderBindingFactory create(DependencyModule module,
      Factory<PreferencesRepository> providerProvider) {
    return new ProviderBindingFactory(module, providerProvider);
  }

  public static HistoryRepositoryImpl proxyProvideProviderBinding(DependencyModule instance,
      PreferencesRepository preferencesRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryRepository(preferencesRepository));
  }
}
