/*
 * Supplies CreditReportsNetworkDataSource objects built from a RestClient, UserPreferences and a
 * Fetcher, each taken from its own provider. create captures the providers without resolving them;
 * get resolves all three and delegates to newInstance, which calls the constructor with them in
 * that order.
 */
package com.calravex.creditbase.data.creditreports;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;
import user.Fetcher;

import dagger.internal.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditReportsNetworkDataSourceFactory implements Factory<CreditReportsNetworkDataSource> {
  private final Provider<RestClient> restClientProvider;

  private final Provider<UserPreferences> userSessionProvider;

  private final Provider<Fetcher> configProvider;

  private CreditReportsNetworkDataSourceFactory(Provider<RestClient> restClientProvider,
      Provider<UserPreferences> userSessionProvider, Provider<Fetcher> configProvider) {
    this.restClientProvider = restClientProvider;
    this.userSessionProvider = userSessionProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CreditReportsNetworkDataSource get() {
    // Returns a new instance on each call.
    return newInstance(restClientProvider.get(), userSessionProvider.get(), configProvider.get());
  }

  public static CreditReportsNetworkDataSourceFactory create(Provider<RestClient> restClientProvider,
      Provider<UserPreferences> userSessionProvider, Provider<Fetcher> configProvider) {
    return new CreditReportsNetworkDataSourceFactory(restClientProvider, userSessionProvider, configProvider);
  }

  // Being static and public, it can build the data source directly from dependencies already in
  // hand, with no providers involved.
  public static CreditReportsNetworkDataSource newInstance(RestClient restClient,
      UserPreferences userSession, Fetcher config) {
    return new CreditReportsNetworkDataSource(restClient, userSession, config);
  }
}
