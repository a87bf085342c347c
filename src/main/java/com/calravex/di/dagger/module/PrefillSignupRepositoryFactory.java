/*
 * Each get() takes a DelegatingPrefillSignUpRepository from the provider and passes it, with the
 * module, to the static providePrefillSignupRepository. That method returns the module's non-null
 * result as a prefillsignup.PrefillSignupRepository.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.prefillsignup.DelegatingPrefillSignUpRepository;

/**
 * Binds PrefillSignupRepository to the result of the module's provideDelegatingPrefillSignUpDataSource, fed by a
 * DelegatingPrefillSignUpRepository.
 */
public final class PrefillSignupRepositoryFactory implements dagger.internal.Factory {
  private final DependencyModule module;

  /**
   * Raw Provider, so what it returns is an Object until get() casts it; a value of another type
   * fails with ClassCastException.
   */
  private final dagger.internal.Provider
      provider;

  private PrefillSignupRepositoryFactory(DependencyModule module,
                                         dagger.internal.Provider
                                             provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * No result is cached, so every call asks the provider again and runs the module method again.
   */
  @Override
  public prefillsignup.PrefillSignupRepository get() {
    return providePrefillSignupRepository(module, (DelegatingPrefillSignUpRepository) provider.get());
  }

  public static PrefillSignupRepositoryFactory create(DependencyModule module,
                                                      dagger.internal.Provider
                                                          provider) {
    return new PrefillSignupRepositoryFactory(module, provider);
  }

  /**
   * Static so callers holding a module and a data source can skip the factory; a null from the
   * module method raises NullPointerException.
   */
  public static prefillsignup.PrefillSignupRepository providePrefillSignupRepository(
      DependencyModule instance, DelegatingPrefillSignUpRepository dataSource) {
    return (prefillsignup.PrefillSignupRepository) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDelegatingPrefillSignUpDataSource(dataSource));
  }
}
