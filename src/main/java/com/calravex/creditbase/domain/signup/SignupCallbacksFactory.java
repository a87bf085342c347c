package com.calravex.creditbase.domain.signup;

import com.calravex.newarch.domain.usecase.OfferExperimentFlags;
import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.Provider;

/**
 * Builds SignupRequestOtpInteractor. It takes the same inputs in the same order as
 * SignupUseCaseFactory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignupCallbacksFactory implements c {
  private final c clientProvider;

  private final c useCaseProvider;

  private SignupCallbacksFactory(c clientProvider, c useCaseProvider) {
    this.clientProvider = clientProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SignupRequestOtpInteractor get() {
    // useCaseProvider must yield OfferExperimentFlags, or this line throws ClassCastException.
    // Each call returns a new interactor.
    return createInteractor((HTTPRestClient) clientProvider.get(), (OfferExperimentFlags) useCaseProvider.get());
  }

  public static SignupCallbacksFactory newInstance(c clientProvider,
      c useCaseProvider) {
    return new SignupCallbacksFactory(clientProvider, useCaseProvider);
  }

  public static SignupRequestOtpInteractor createInteractor(HTTPRestClient client,
      OfferExperimentFlags flags) {
    return new SignupRequestOtpInteractor(client, flags);
  }
}
