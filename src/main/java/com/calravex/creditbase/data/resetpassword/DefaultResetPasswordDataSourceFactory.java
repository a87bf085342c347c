/*
 * Yields DefaultResetPasswordDataSource objects built from a RestClient and a
 * CreditCardVisibilityUseCase, the same pair that the prefill sign-up data source factory takes.
 * Types are written with full dagger.internal names instead of imports. Each get call queries both
 * providers once and constructs a new data source through newInstance.
 */
package com.calravex.creditbase.data.resetpassword;

import com.calravex.newarch.domain.usecase.CreditCardVisibilityUseCase;
import com.calravex.sdk.util.RestClient;

public final class DefaultResetPasswordDataSourceFactory implements dagger.internal.Factory<DefaultResetPasswordDataSource> {
  private final dagger.internal.Provider<RestClient> clientProvider;

  private final dagger.internal.Provider<CreditCardVisibilityUseCase> useCaseProvider;

  private DefaultResetPasswordDataSourceFactory(dagger.internal.Provider<RestClient> clientProvider, dagger.internal.Provider<CreditCardVisibilityUseCase> useCaseProvider) {
    this.clientProvider = clientProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * The providers are only stored here, so nothing is resolved until get is called.
   */
  public static DefaultResetPasswordDataSourceFactory create(dagger.internal.Provider<RestClient> clientProvider, dagger.internal.Provider<CreditCardVisibilityUseCase> useCaseProvider) {
    return new DefaultResetPasswordDataSourceFactory(clientProvider, useCaseProvider);
  }

  public static DefaultResetPasswordDataSource newInstance(RestClient client, CreditCardVisibilityUseCase creditCardVisibilityUseCase) {
    return new DefaultResetPasswordDataSource(client, creditCardVisibilityUseCase);
  }

  @Override
  public DefaultResetPasswordDataSource get() {
    return newInstance(this.clientProvider.get(), this.useCaseProvider.get());
  }
}
