package com.calravex.creditbase.data.creditadvice;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.c;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditAdviceNetworkDataSourceFactory implements c<CreditAdviceNetworkDataSource> {
  private final c<RestClient> restClientProvider;

  private final c<UserPreferences> userSessionProvider;

  private CreditAdviceNetworkDataSourceFactory(c<RestClient> restClientProvider,
      c<UserPreferences> userSessionProvider) {
    this.restClientProvider = restClientProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public CreditAdviceNetworkDataSource get() {
    return newInstance(restClientProvider.get(), userSessionProvider.get());
  }

  public static CreditAdviceNetworkDataSourceFactory create(c<RestClient> restClientProvider,
      c<UserPreferences> userSessionProvider) {
    return new CreditAdviceNetworkDataSourceFactory(restClientProvider, userSessionProvider);
  }

  // Static path for callers holding both dependencies directly. It bypasses the held c values.
  public static CreditAdviceNetworkDataSource newInstance(RestClient restClient,
      UserPreferences userSession) {
    return new CreditAdviceNetworkDataSource(restClient, userSession);
  }
}
