/*
 * Builds CreditAdviceNetworkDataSource objects from a RestClient provider and a UserPreferences
 * provider. The private constructor leaves the static create method as the only way to obtain the
 * factory; get then resolves both providers and calls newInstance, which constructs the data
 * source.
 */
package com.calravex.creditbase.data.creditadvice;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditAdviceNetworkDataSourceFactory implements Factory<CreditAdviceNetworkDataSource> {
  private final Provider<RestClient> restClientProvider;

  private final Provider<UserPreferences> userSessionProvider;

  private CreditAdviceNetworkDataSourceFactory(Provider<RestClient> restClientProvider,
      Provider<UserPreferences> userSessionProvider) {
    this.restClientProvider = restClientProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public CreditAdviceNetworkDataSource get() {
    // Argument order matches newInstance and the constructor: REST client first, user preferences
    // second.
    return newInstance(restClientProvider.get(), userSessionProvider.get());
  }

  public static CreditAdviceNetworkDataSourceFactory create(Provider<RestClient> restClientProvider,
      Provider<UserPreferences> userSessionProvider) {
    return new CreditAdviceNetworkDataSourceFactory(restClientProvider, userSessionProvider);
  }

  public static CreditAdviceNetworkDataSource newInstance(RestClient restClient,
      UserPreferences userSession) {
    return new CreditAdviceNetworkDataSource(restClient, userSession);
  }
}
