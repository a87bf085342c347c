package com.calravex.creditbase.domain.prefillsignup.interactor;

import dagger.internal.Provider;
import prefill.PrefillSignUpDataSource;

/**
 * Each get() wraps the currently resolved PrefillSignUpDataSource in a new
 * DefaultUrlIdentityUseCase; nothing is cached here.
 */
public final class UrlIdentityUseCaseFactory implements c {
  private final c dataSourceProvider;

  private UrlIdentityUseCaseFactory(c dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static UrlIdentityUseCaseFactory create(c dataSourceProvider) {
    return new UrlIdentityUseCaseFactory(dataSourceProvider);
  }

  public static DefaultUrlIdentityUseCase newInstance(PrefillSignUpDataSource dataSource) {
    return new DefaultUrlIdentityUseCase(dataSource);
  }

  @Override
  public DefaultUrlIdentityUseCase get() {
    return newInstance((PrefillSignUpDataSource) dataSourceProvider.get());
  }
}
