package com.calravex.creditbase.domain.signup;

import analytics.AnalyticsComposer;

import com.calravex.sdk.util.RestClient;
import com.calravex.sdk.util.TransunionClient;

import dagger.internal.Provider;

/**
 * Builds DefaultSignupValidationInteractor. The suppression covers raw use of c and the casts.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignupValidationInteractorFactory implements c {
  private final c transunionProvider;

  private final c restProvider;

  private final c settingsProvider;

  private SignupValidationInteractorFactory(c transunionProvider, c restProvider,
      c settingsProvider) {
    this.transunionProvider = transunionProvider;
    this.restProvider = restProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public DefaultSignupValidationInteractor get() {
    // The order is TransunionClient, RestClient, then AnalyticsComposer. Despite its name,
    // settingsProvider must yield an AnalyticsComposer. A mismatch throws ClassCastException, and
    // each call builds a new interactor.
    return createInteractor((TransunionClient) transunionProvider.get(), (RestClient) restProvider.get(), (AnalyticsComposer) settingsProvider.get());
  }

  public static SignupValidationInteractorFactory newInstance(c transunionProvider,
      c restProvider, c settingsProvider) {
    return new SignupValidationInteractorFactory(transunionProvider, restProvider, settingsProvider);
  }

  public static DefaultSignupValidationInteractor createInteractor(TransunionClient transunionClient,
      RestClient restClient, AnalyticsComposer analyticsComposer) {
    return new DefaultSignupValidationInteractor(transunionClient, restClient, analyticsComposer);
  }
}
