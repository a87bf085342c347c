/*
 * Builds a MyOrdersDataSource from a RestClient, a CalraVexScalarClient and a UserPreferences,
 * each taken from its own provider whenever get() runs. create() only records the providers and
 * newInstance() does the construction. get() joins the two, returning a new data source per call.
 */
package com.calravex.creditbase.data;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.CalraVexScalarClient;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;

public final class MyOrdersDataSourceFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider restClientProvider;
  private final dagger.internal.Provider scalarClientProvider;
  private final dagger.internal.Provider domainProvider;

  private MyOrdersDataSourceFactory(dagger.internal.Provider restClientProvider,
      dagger.internal.Provider scalarClientProvider, dagger.internal.Provider domainProvider) {
    this.restClientProvider = restClientProvider; 
    this.scalarClientProvider = scalarClientProvider; 
    this.domainProvider = domainProvider; 
  }

  public static MyOrdersDataSourceFactory create(dagger.internal.Provider restClientProvider,
      dagger.internal.Provider scalarClientProvider, dagger.internal.Provider domainProvider) {
    return new MyOrdersDataSourceFactory(restClientProvider, scalarClientProvider, domainProvider);
  }

  public static MyOrdersDataSource newInstance(RestClient restClient,
      CalraVexScalarClient scalarClient, UserPreferences domain) {
    return new MyOrdersDataSource(restClient, scalarClient, domain);
  }

  @Override
  public MyOrdersDataSource get() {
    // Java evaluates these arguments left to right, so the REST client provider is queried before
    // the scalar client and preferences providers. Each result is cast, and a provider handing
    // back another type throws ClassCastException before the constructor runs.
    return newInstance((RestClient) restClientProvider.get(), (CalraVexScalarClient) scalarClientProvider.get(), (UserPreferences) domainProvider.get());
  }
}
