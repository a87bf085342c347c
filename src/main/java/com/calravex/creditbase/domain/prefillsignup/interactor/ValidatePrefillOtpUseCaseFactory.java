package com.calravex.creditbase.domain.prefillsignup.interactor;

import dagger.internal.Provider;
import prefill.PrefillSignUpDataSource;

/**
 * Builds a DefaultValidatePrefillOtpUseCase over a PrefillSignUpDataSource. Each get() call
 * constructs a fresh instance, with no caching here.
 */
public final class ValidatePrefillOtpUseCaseFactory implements c {
  private final c dataSourceProvider;

  private ValidatePrefillOtpUseCaseFactory(c dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static ValidatePrefillOtpUseCaseFactory create(c dataSourceProvider) {
    return new ValidatePrefillOtpUseCaseFactory(dataSourceProvider);
  }

  public static DefaultValidatePrefillOtpUseCase newInstance(PrefillSignUpDataSource dataSource) {
    return new DefaultValidatePrefillOtpUseCase(dataSource);
  }

  @Override
  public DefaultValidatePrefillOtpUseCase get() {
    return newInstance((PrefillSignUpDataSource) dataSourceProvider.get());
  }
}
