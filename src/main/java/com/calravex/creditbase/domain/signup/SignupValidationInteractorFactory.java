/*
 * Supplies DefaultSignupValidationInteractor objects to Dagger from three providers. Each get()
 * obtains a TransunionClient, a RestClient and an AnalyticsComposer, in that order.
 * createInteractor passes them positionally to the interactor constructor, producing a new
 * instance on every call.
 */
package com.calravex.creditbase.domain.signup;

import analytics.AnalyticsComposer;

import com.calravex.sdk.util.RestClient;
import com.calravex.sdk.util.TransunionClient;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignupValidationInteractorFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider transunionProvider;

  private final dagger.internal.Provider restProvider;

  // Despite its name, this provider must yield an AnalyticsComposer, because get() casts its value
  // to that type.
  private final dagger.internal.Provider settingsProvider;

  private SignupValidationInteractorFactory(dagger.internal.Provider transunionProvider, dagger.internal.Provider restProvider,
      dagger.internal.Provider settingsProvider) {
    this.transunionProvider = transunionProvider;
    this.restProvider = restProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public DefaultSignupValidationInteractor get() {
    return createInteractor((TransunionClient) transunionProvider.get(), (RestClient) restProvider.get(), (AnalyticsComposer) settingsProvider.get());
  }

  public static SignupValidationInteractorFactory newInstance(dagger.internal.Provider transunionProvider,
      dagger.internal.Provider restProvider, dagger.internal.Provider settingsProvider) {
    return new SignupValidationInteractorFactory(transunionProvider, restProvider, settingsProvider);
  }

  // This method is static, so the interactor can be built from the three dependencies without a
  // factory instance.
  public static DefaultSignupValidationInteractor createInteractor(TransunionClient transunionClient,
      RestClient restClient, AnalyticsComposer analyticsComposer) {
    return new DefaultSignupValidationInteractor(transunionClient, restClient, analyticsComposer);
  }
}
