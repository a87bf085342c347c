/*
 * Supplies the data source that DefaultWelvoNexRepositoryFactory wraps. It follows the same
 * create(), newInstance() and get() split as the billing data source factory, but with three
 * dependencies instead of five. create() only stores the providers, and nothing is fetched until
 * get().
 */
package com.calravex.creditbase.data.welvonex;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;
import user.Fetcher;

/**
 * Builds a WelvoNexNetworkDataSource from a RestClient, UserPreferences and the Fetcher held in
 * paymentProvider, one new instance per get().
 */
public final class WelvoNexNetworkDataSourceFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider restClientProvider;
  /**
   * Must yield the UserPreferences passed second to the data source constructor.
   */
  private final dagger.internal.Provider domainProvider;
  private final dagger.internal.Provider paymentProvider;

  private WelvoNexNetworkDataSourceFactory(dagger.internal.Provider restClientProvider,
      dagger.internal.Provider domainProvider, dagger.internal.Provider paymentProvider) {
    this.restClientProvider = restClientProvider; 
    this.domainProvider = domainProvider; 
    this.paymentProvider = paymentProvider; 
  }

  public static WelvoNexNetworkDataSourceFactory create(dagger.internal.Provider restClientProvider,
      dagger.internal.Provider domainProvider, dagger.internal.Provider paymentProvider) {
    return new WelvoNexNetworkDataSourceFactory(restClientProvider, domainProvider, paymentProvider);
  }

  public static WelvoNexNetworkDataSource newInstance(RestClient restClient,
      UserPreferences domain, Fetcher payment) {
    return new WelvoNexNetworkDataSource(restClient, domain, payment);
  }

  @Override
  public WelvoNexNetworkDataSource get() {
    // Arguments are evaluated left to right, so the RestClient is fetched first and the Fetcher
    // last. A provider of the wrong type fails its cast with ClassCastException.
    return newInstance((RestClient) restClientProvider.get(), (UserPreferences) domainProvider.get(), (Fetcher) paymentProvider.get());
  }
}
