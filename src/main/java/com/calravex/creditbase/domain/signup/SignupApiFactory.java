package com.calravex.creditbase.domain.signup;

import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.Provider;

/**
 * Produces SignupInteractorConfig from an HTTPRestClient. The suppression covers raw use of c and
 * the cast.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignupApiFactory implements c {
  private final c clientProvider;

  private SignupApiFactory(c clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public SignupInteractorConfig get() {
    // Each call creates a new config.
    return createConfig((HTTPRestClient) clientProvider.get());
  }

  public static SignupApiFactory newInstance(c clientProvider) {
    return new SignupApiFactory(clientProvider);
  }

  public static SignupInteractorConfig createConfig(HTTPRestClient client) {
    return new SignupInteractorConfig(client);
  }
}
