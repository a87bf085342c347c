/*
 * Creates CreditLockDataSource objects from a RestClient provider and a UserPreferences provider:
 * create stores the providers, get resolves both, and newInstance passes them straight to the
 * constructor.
 */
package com.calravex.creditbase.data.creditlock;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditLockDataSourceFactory implements Factory<CreditLockDataSource> {
  // Held unresolved until get, so creating the factory does not call the REST client provider.
  private final Provider<RestClient> restClientProvider;

  private final Provider<UserPreferences> userSessionProvider;

  private CreditLockDataSourceFactory(Provider<RestClient> restClientProvider,
      Provider<UserPreferences> userSessionProvider) {
    this.restClientProvider = restClientProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public CreditLockDataSource get() {
    // Both dependencies are resolved at call time, so each call returns a new data source built
    // from the providers' current values.
    return newInstance(restClientProvider.get(), userSessionProvider.get());
  }

  public static CreditLockDataSourceFactory create(Provider<RestClient> restClientProvider,
      Provider<UserPreferences> userSessionProvider) {
    return new CreditLockDataSourceFactory(restClientProvider, userSessionProvider);
  }

  public static CreditLockDataSource newInstance(RestClient restClient,
      UserPreferences userSession) {
    return new CreditLockDataSource(restClient, userSession);
  }
}
