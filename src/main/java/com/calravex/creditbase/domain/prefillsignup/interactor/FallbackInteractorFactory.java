package com.calravex.creditbase.domain.prefillsignup.interactor;

import dagger.internal.Provider;
import prefill.PrefillSignUpDataSource;

/**
 * Each get() wraps the PrefillSignUpDataSource resolved at that moment in a new
 * DefaultFallbackInteractor; nothing is cached here.
 */
public final class FallbackInteractorFactory implements c {
  private final c dataSourceProvider;

  private FallbackInteractorFactory(c dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static FallbackInteractorFactory create(c dataSourceProvider) {
    return new FallbackInteractorFactory(dataSourceProvider);
  }

  public static DefaultFallbackInteractor newInstance(PrefillSignUpDataSource dataSource) {
    return new DefaultFallbackInteractor(dataSource);
  }

  @Override
  public DefaultFallbackInteractor get() {
    return newInstance((PrefillSignUpDataSource) dataSourceProvider.get());
  }
}
