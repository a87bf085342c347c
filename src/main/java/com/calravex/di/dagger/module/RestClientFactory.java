package com.calravex.di.dagger.module;

import android.content.Context;

import com.calravex.sdk.util.RestClient;

public final class RestClientFactory implements dagger.internal.Factory {
  private final DependencyModule component;

  private final dagger.internal.Provider provider;

  private RestClientFactory(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static RestClientFactory create(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    return new RestClientFactory(dependencyModule, dependencyProvider);
  }

  /**
   * The module builds the RestClient from a Context, and the b_2.e result is cast to RestClient.
   */
  public static RestClient provideRestClient(DependencyModule module, Context context) {
    return (RestClient) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideRestClient(context));
  }

  @Override
  public RestClient get() {
    // No caching. The provider must yield a Context, and it is asked on every call.
    return provideRestClient(component, (Context)provider.get());
  }
}
