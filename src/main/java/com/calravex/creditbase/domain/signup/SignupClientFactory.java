/*
 * Supplies SignupOtpInteractor objects to Dagger. Each get() pulls an HTTPRestClient from the
 * single stored provider, and createInteractor wraps it in a new interactor.
 */
package com.calravex.creditbase.domain.signup;

import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignupClientFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider clientProvider;

  private SignupClientFactory(dagger.internal.Provider clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public SignupOtpInteractor get() {
    // No instance is cached here, so repeated get() calls return separate interactor objects.
    return createInteractor((HTTPRestClient) clientProvider.get());
  }

  public static SignupClientFactory newInstance(dagger.internal.Provider clientProvider) {
    return new SignupClientFactory(clientProvider);
  }

  public static SignupOtpInteractor createInteractor(HTTPRestClient client) {
    return new SignupOtpInteractor(client);
  }
}
