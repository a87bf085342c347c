package com.calravex.creditbase.data.alert;

import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.Provider;

/**
 * Builds an AlertNetworkDataSource from an HTTPRestClient. Each get() call creates a new data
 * source.
 */
public final class AlertNetworkDataSourceFactory implements c {
  private final c clientProvider;

  private AlertNetworkDataSourceFactory(c clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static AlertNetworkDataSourceFactory create(c clientProvider) {
    return new AlertNetworkDataSourceFactory(clientProvider);
  }

  public static AlertNetworkDataSource newInstance(HTTPRestClient client) {
    return new AlertNetworkDataSource(client);
  }

  @Override
  public AlertNetworkDataSource get() {
    return newInstance((HTTPRestClient) clientProvider.get());
  }
}
