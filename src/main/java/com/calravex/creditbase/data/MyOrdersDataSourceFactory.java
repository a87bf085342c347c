package com.calravex.creditbase.data;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.CalraVexScalarClient;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;

/**
 * Creates a MyOrdersDataSource from a REST client, a scalar client and UserPreferences, with a new
 * instance per get().
 */
public final class MyOrdersDataSourceFactory implements c {
  private final c restClientProvider;
  private final c scalarClientProvider;
  private final c domainProvider;

  private MyOrdersDataSourceFactory(c restClientProvider,
      c scalarClientProvider, c domainProvider) {
    this.restClientProvider = restClientProvider; 
    this.scalarClientProvider = scalarClientProvider; 
    this.domainProvider = domainProvider; 
  }

  public static MyOrdersDataSourceFactory create(c restClientProvider,
      c scalarClientProvider, c domainProvider) {
    return new MyOrdersDataSourceFactory(restClientProvider, scalarClientProvider, domainProvider);
  }

  public static MyOrdersDataSource newInstance(RestClient restClient,
      CalraVexScalarClient scalarClient, UserPreferences domain) {
    return new MyOrdersDataSource(restClient, scalarClient, domain);
  }

  @Override
  public MyOrdersDataSource get() {
    // Arguments are fetched left to right and cast, in the same order as the MyOrdersDataSource
    // constructor parameters.
    return newInstance((RestClient) restClientProvider.get(), (CalraVexScalarClient) scalarClientProvider.get(), (UserPreferences) domainProvider.get());
  }
}
