/*
 * The data source it builds is the first dependency taken by
 * VerifyEmailPhoneRepository_Factory.newInstance, so it sits at the bottom of the chain of data
 * source, repository, use case and view model in this package. The client provider must yield a
 * CalraVexClient and the rest-client provider an HTTPRestClient, because get() casts each value.
 */
package com.calravex.ui.platform.verifyemailphone;

import dagger.internal.Factory;

import com.calravex.sdk.util.CalraVexClient;
import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.Provider;

/**
 * Builds a VerifyEmailPhoneDataSource from a CalraVexClient and an HTTPRestClient, and returns
 * a new data source on every get().
 */
public final class VerifyEmailPhoneDataSource_Factory implements Factory {
  private final Provider clientProvider;

  private final Provider restClientProvider;

  private VerifyEmailPhoneDataSource_Factory(Provider clientProvider,
      Provider restClientProvider) {
    this.clientProvider = clientProvider;
    this.restClientProvider = restClientProvider;
  }

  public static VerifyEmailPhoneDataSource_Factory create(Provider clientProvider,
      Provider restClientProvider) {
    return new VerifyEmailPhoneDataSource_Factory(clientProvider, restClientProvider);
  }

  public static VerifyEmailPhoneDataSource newInstance(CalraVexClient client,
      HTTPRestClient restClient) {
    return new VerifyEmailPhoneDataSource(client, restClient);
  }

  @Override
  public VerifyEmailPhoneDataSource get() {
    // Both providers are resolved on every call, with the CalraVexClient first, matching the
    // constructor's parameter order.
    return newInstance((CalraVexClient) clientProvider.get(), (HTTPRestClient) restClientProvider.get());
  }
}
