/*
 * Builds a DefaultAuthenticatePhoneUseCase around a PrefillSignUpDataSource. create stores the
 * single provider, and get resolves it and calls newInstance, so each get yields a new use case.
 */
package com.calravex.creditbase.domain.prefillsignup.interactor;

import dagger.internal.Provider;
import prefillsignup.PrefillSignUpDataSource;

public final class AuthenticatePhoneUseCaseFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider dataSourceProvider;

  private AuthenticatePhoneUseCaseFactory(dagger.internal.Provider dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static AuthenticatePhoneUseCaseFactory create(dagger.internal.Provider dataSourceProvider) {
    return new AuthenticatePhoneUseCaseFactory(dataSourceProvider);
  }

  public static DefaultAuthenticatePhoneUseCase newInstance(PrefillSignUpDataSource dataSource) {
    return new DefaultAuthenticatePhoneUseCase(dataSource);
  }

  @Override
  public DefaultAuthenticatePhoneUseCase get() {
    // If the provider yields something other than a PrefillSignUpDataSource, this cast throws
    // before the use case is constructed.
    return newInstance((PrefillSignUpDataSource) dataSourceProvider.get());
  }
}
