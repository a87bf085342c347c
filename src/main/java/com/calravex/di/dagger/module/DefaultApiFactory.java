/*
 * Turns an ApiClient from its provider into a DefaultApi through NetworkModule.provideDefaultApi,
 * and get() and the static proxy run the same call.
 */
package com.calravex.di.dagger.module;

import createBinding.ApiClient;
import com.stack.api.swagger.DefaultApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultApiFactory implements Factory<DefaultApi> {
  private final NetworkModule networkModule;

  private final Factory<ApiClient> apiClientProvider;

  private DefaultApiFactory(NetworkModule networkModule,
      Factory<ApiClient> apiClientProvider) {
    this.networkModule = networkModule;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public DefaultApi get() {
    // The ApiClient is requested anew on each get(), so whether one client is shared depends on
    // that provider.
    return proxyProvideDefaultApi(networkModule, apiClientProvider.get());
  }

  public static DefaultApiFactory create(NetworkModule networkModule,
      Factory<ApiClient> apiClientProvider) {
    return new DefaultApiFactory(networkModule, apiClientProvider);
  }

  public static DefaultApi proxyProvideDefaultApi(NetworkModule instance, ApiClient apiClient) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultApi(apiClient));
  }
}
