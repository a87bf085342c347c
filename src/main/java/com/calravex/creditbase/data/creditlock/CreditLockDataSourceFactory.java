package com.calravex.creditbase.data.creditlock;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.c;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditLockDataSourceFactory implements c<CreditLockDataSource> {
  private final c<RestClient> restClientProvider;

  private final c<UserPreferences> userSessionProvider;

  private CreditLockDataSourceFactory(c<RestClient> restClientProvider,
      c<UserPreferences> userSessionProvider) {
    this.restClientProvider = restClientProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public CreditLockDataSource get() {
    return newInstance(restClientProvider.get(), userSessionProvider.get());
  }

  public static CreditLockDataSourceFactory create(c<RestClient> restClientProvider,
      c<UserPreferences> userSessionProvider) {
    return new CreditLockDataSourceFactory(restClientProvider, userSessionProvider);
  }

  // Static path for callers holding the dependencies directly. It bypasses the held c values.
  public static CreditLockDataSource newInstance(RestClient restClient,
      UserPreferences userSession) {
    return new CreditLockDataSource(restClient, userSession);
  }
}
