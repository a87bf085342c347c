/*
 * Builds an ApiClient from a Context and a NetworkInterceptor through
 * NetworkModule.createApiClient. get reads both stored providers on each call and casts their raw
 * values. It then passes them, with the module, to the static provideNetworkClient.
 */
package com.calravex.di.dagger.module;

import android.content.Context;

import createBinding.ApiClient;
import network2.NetworkInterceptor;

public final class NetworkClientFactory implements dagger.internal.Factory {
  private final NetworkModule module;

  private final dagger.internal.Provider contextProvider;

  /**
   * Supplies the NetworkInterceptor. Because create's third argument lands here, callers must pass
   * the context source before the interceptor source.
   */
  private final dagger.internal.Provider paramProvider;

  private NetworkClientFactory(NetworkModule networkModule, dagger.internal.Provider contextSource, dagger.internal.Provider interceptorSource) {
    module = networkModule;
    contextProvider = contextSource;
    paramProvider = interceptorSource;
  }

  public static NetworkClientFactory create(NetworkModule networkModule, dagger.internal.Provider contextSource, dagger.internal.Provider interceptorSource) {
    return new NetworkClientFactory(networkModule, contextSource, interceptorSource);
  }

  public static ApiClient provideNetworkClient(NetworkModule networkModule, Context context, NetworkInterceptor interceptor) {
    return (ApiClient) dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.createApiClient(context, interceptor));
  }

  @Override
  public ApiClient get() {
    // Java evaluates arguments left to right, so the Context is fetched before the interceptor;
    // either cast throws ClassCastException on a value of the wrong type.
    return provideNetworkClient(module, (Context)contextProvider.get(), (NetworkInterceptor)paramProvider.get());
  }
}
