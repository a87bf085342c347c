package com.calravex.creditbase.domain.signup;

import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.Provider;

/**
 * Builds SignupOtpInteractor from the client alone, without OfferExperimentFlags.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignupClientFactory implements c {
  private final c clientProvider;

  private SignupClientFactory(c clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public SignupOtpInteractor get() {
    // Returns a new interactor per call. Throws ClassCastException if the value is not an
    // HTTPRestClient.
    return createInteractor((HTTPRestClient) clientProvider.get());
  }

  public static SignupClientFactory newInstance(c clientProvider) {
    return new SignupClientFactory(clientProvider);
  }

  public static SignupOtpInteractor createInteractor(HTTPRestClient client) {
    return new SignupOtpInteractor(client);
  }
}
