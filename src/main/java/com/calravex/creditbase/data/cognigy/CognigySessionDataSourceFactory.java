package com.calravex.creditbase.data.cognigy;

import com.calravex.sdk.util.RestClient;

import dagger.internal.c;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CognigySessionDataSourceFactory implements c<CognigySessionDataSource> {
  private final c<RestClient> restClientProvider;

  private CognigySessionDataSourceFactory(c<RestClient> restClientProvider) {
    this.restClientProvider = restClientProvider;
  }

  @Override
  public CognigySessionDataSource get() {
    return newInstance(restClientProvider.get());
  }

  public static CognigySessionDataSourceFactory create(c<RestClient> restClientProvider) {
    return new CognigySessionDataSourceFactory(restClientProvider);
  }

  // Static path for callers that already hold a RestClient. It never touches a held c.
  public static CognigySessionDataSource newInstance(RestClient restClient) {
    return new CognigySessionDataSource(restClient);
  }
}
