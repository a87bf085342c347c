package com.calravex.creditbase.data.creditreports;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;
import user.Fetcher;

import dagger.internal.c;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditReportsNetworkDataSourceFactory implements c<CreditReportsNetworkDataSource> {
  private final c<RestClient> restClientProvider;

  private final c<UserPreferences> userSessionProvider;

  private final c<Fetcher> configProvider;

  private CreditReportsNetworkDataSourceFactory(c<RestClient> restClientProvider,
      c<UserPreferences> userSessionProvider, c<Fetcher> configProvider) {
    this.restClientProvider = restClientProvider;
    this.userSessionProvider = userSessionProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CreditReportsNetworkDataSource get() {
    // The order is RestClient, UserPreferences, Fetcher, the same as newInstance. All three types
    // differ, so a swap cannot compile.
    return newInstance(restClientProvider.get(), userSessionProvider.get(), configProvider.get());
  }

  public static CreditReportsNetworkDataSourceFactory create(c<RestClient> restClientProvider,
      c<UserPreferences> userSessionProvider, c<Fetcher> configProvider) {
    return new CreditReportsNetworkDataSourceFactory(restClientProvider, userSessionProvider, configProvider);
  }

  public static CreditReportsNetworkDataSource newInstance(RestClient restClient,
      UserPreferences userSession, Fetcher config) {
    return new CreditReportsNetworkDataSource(restClient, userSession, config);
  }
}
