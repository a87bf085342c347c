/*
 * Builds a DefaultValidatePrefillOtpUseCase from a PrefillSignUpDataSource. create stores the
 * single provider, and get resolves it and passes it through newInstance, so each get constructs a
 * new use case.
 */
package com.calravex.creditbase.domain.prefillsignup.interactor;

import dagger.internal.Provider;
import prefillsignup.PrefillSignUpDataSource;

public final class ValidatePrefillOtpUseCaseFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider dataSourceProvider;

  private ValidatePrefillOtpUseCaseFactory(dagger.internal.Provider dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static ValidatePrefillOtpUseCaseFactory create(dagger.internal.Provider dataSourceProvider) {
    return new ValidatePrefillOtpUseCaseFactory(dataSourceProvider);
  }

  public static DefaultValidatePrefillOtpUseCase newInstance(PrefillSignUpDataSource dataSource) {
    return new DefaultValidatePrefillOtpUseCase(dataSource);
  }

  @Override
  public DefaultValidatePrefillOtpUseCase get() {
    // Each get calls the provider again, and a wrong type throws ClassCastException at this cast.
    return newInstance((PrefillSignUpDataSource) dataSourceProvider.get());
  }
}
