package com.calravex.ui.platform.verifyemailphone;

import com.calravex.sdk.util.CalraVexClient;
import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.c;

/**
 * Builds a VerifyEmailPhoneDataSource from a CalraVexClient and an HTTPRestClient, and returns
 * a new data source on every get().
 */
public final class VerifyEmailPhoneDataSource_Factory implements c {
  private final c clientProvider;

  private final c restClientProvider;

  private VerifyEmailPhoneDataSource_Factory(c clientProvider,
      c restClientProvider) {
    this.clientProvider = clientProvider;
    this.restClientProvider = restClientProvider;
  }

  public static VerifyEmailPhoneDataSource_Factory create(c clientProvider,
      c restClientProvider) {
    return new VerifyEmailPhoneDataSource_Factory(clientProvider, restClientProvider);
  }

  public static VerifyEmailPhoneDataSource newInstance(CalraVexClient client,
      HTTPRestClient restClient) {
    return new VerifyEmailPhoneDataSource(client, restClient);
  }

  @Override
  public VerifyEmailPhoneDataSource get() {
    // Both sources are read on each call, the client first.
    return newInstance((CalraVexClient) clientProvider.get(), (HTTPRestClient) restClientProvider.get());
  }
}
