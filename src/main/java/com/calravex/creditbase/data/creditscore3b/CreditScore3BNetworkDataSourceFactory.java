/*
 * Builds CreditScore3BNetworkDataSource objects from a RestClient provider and a UserPreferences
 * provider. create stores them, get resolves both on each call and passes them to newInstance,
 * which invokes the constructor.
 */
package com.calravex.creditbase.data.creditscore3b;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditScore3BNetworkDataSourceFactory implements Factory<CreditScore3BNetworkDataSource> {
  private final Provider<RestClient> restClientProvider;

  private final Provider<UserPreferences> userSessionProvider;

  private CreditScore3BNetworkDataSourceFactory(Provider<RestClient> restClientProvider,
      Provider<UserPreferences> userSessionProvider) {
    this.restClientProvider = restClientProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public CreditScore3BNetworkDataSource get() {
    // Neither provider is called until here; create only stores the reference.
    return newInstance(restClientProvider.get(), userSessionProvider.get());
  }

  public static CreditScore3BNetworkDataSourceFactory create(Provider<RestClient> restClientProvider,
      Provider<UserPreferences> userSessionProvider) {
    return new CreditScore3BNetworkDataSourceFactory(restClientProvider, userSessionProvider);
  }

  // Takes the dependencies in the same order get resolves them: REST client, then user
  // preferences.
  public static CreditScore3BNetworkDataSource newInstance(RestClient restClient,
      UserPreferences userSession) {
    return new CreditScore3BNetworkDataSource(restClient, userSession);
  }
}
