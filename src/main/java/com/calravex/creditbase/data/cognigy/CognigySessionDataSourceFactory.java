/*
 * Builds CognigySessionDataSource instances for dependency injection: create wraps a RestClient
 * provider, and each get call resolves that provider and passes its result to newInstance, which
 * calls the constructor.
 */
package com.calravex.creditbase.data.cognigy;

import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CognigySessionDataSourceFactory implements Factory<CognigySessionDataSource> {
  private final Provider<RestClient> restClientProvider;

  private CognigySessionDataSourceFactory(Provider<RestClient> restClientProvider) {
    this.restClientProvider = restClientProvider;
  }

  @Override
  public CognigySessionDataSource get() {
    // Nothing is cached, so every call constructs a new data source from whatever the provider
    // returns at that moment.
    return newInstance(restClientProvider.get());
  }

  public static CognigySessionDataSourceFactory create(Provider<RestClient> restClientProvider) {
    return new CognigySessionDataSourceFactory(restClientProvider);
  }

  public static CognigySessionDataSource newInstance(RestClient restClient) {
    return new CognigySessionDataSource(restClient);
  }
}
