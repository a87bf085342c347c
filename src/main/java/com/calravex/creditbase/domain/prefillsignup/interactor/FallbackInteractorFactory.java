/*
 * Builds a DefaultFallbackInteractor from a PrefillSignUpDataSource. get resolves the one stored
 * provider, casts it and passes it to newInstance, so every call returns a new interactor.
 */
package com.calravex.creditbase.domain.prefillsignup.interactor;

import dagger.internal.Provider;
import prefillsignup.PrefillSignUpDataSource;

public final class FallbackInteractorFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider dataSourceProvider;

  private FallbackInteractorFactory(dagger.internal.Provider dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static FallbackInteractorFactory create(dagger.internal.Provider dataSourceProvider) {
    return new FallbackInteractorFactory(dataSourceProvider);
  }

  public static DefaultFallbackInteractor newInstance(PrefillSignUpDataSource dataSource) {
    return new DefaultFallbackInteractor(dataSource);
  }

  @Override
  public DefaultFallbackInteractor get() {
    // The provider is called once per get, and its result must be a PrefillSignUpDataSource or the
    // cast fails.
    return newInstance((PrefillSignUpDataSource) dataSourceProvider.get());
  }
}
