package com.calravex.creditbase.domain.signup;

import com.calravex.newarch.domain.usecase.OfferExperimentFlags;
import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.Provider;

/**
 * Builds SignupRegistrationInteractor. It shares its inputs and their order with
 * SignupCallbacksFactory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignupUseCaseFactory implements c {
  private final c clientProvider;

  private final c useCaseProvider;

  private SignupUseCaseFactory(c clientProvider, c useCaseProvider) {
    this.clientProvider = clientProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SignupRegistrationInteractor get() {
    // The client comes first and the flags second. Swapping the providers makes this line throw
    // ClassCastException. Each call returns a new interactor.
    return createInteractor((HTTPRestClient) clientProvider.get(), (OfferExperimentFlags) useCaseProvider.get());
  }

  public static SignupUseCaseFactory newInstance(c clientProvider,
      c useCaseProvider) {
    return new SignupUseCaseFactory(clientProvider, useCaseProvider);
  }

  public static SignupRegistrationInteractor createInteractor(HTTPRestClient client,
      OfferExperimentFlags flags) {
    return new SignupRegistrationInteractor(client, flags);
  }
}
