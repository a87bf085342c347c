package com.calravex.creditbase.domain.prefillsignup.interactor;

import dagger.internal.Provider;
import prefill.PrefillSignUpDataSource;

/**
 * Builds a DefaultAuthenticatePhoneUseCase around one PrefillSignUpDataSource. Each get()
 * constructs a new use case, with no caching here.
 */
public final class AuthenticatePhoneUseCaseFactory implements c {
  private final c dataSourceProvider;

  private AuthenticatePhoneUseCaseFactory(c dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static AuthenticatePhoneUseCaseFactory create(c dataSourceProvider) {
    return new AuthenticatePhoneUseCaseFactory(dataSourceProvider);
  }

  public static DefaultAuthenticatePhoneUseCase newInstance(PrefillSignUpDataSource dataSource) {
    return new DefaultAuthenticatePhoneUseCase(dataSource);
  }

  @Override
  public DefaultAuthenticatePhoneUseCase get() {
    return newInstance((PrefillSignUpDataSource) dataSourceProvider.get());
  }
}
