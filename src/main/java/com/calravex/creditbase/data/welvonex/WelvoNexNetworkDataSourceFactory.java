package com.calravex.creditbase.data.welvonex;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;
import user.Fetcher;

/**
 * Builds a WelvoNexNetworkDataSource from a RestClient, UserPreferences and the Fetcher held in
 * paymentProvider, one new instance per get().
 */
public final class WelvoNexNetworkDataSourceFactory implements c {
  private final c restClientProvider;
  private final c domainProvider;
  private final c paymentProvider;

  private WelvoNexNetworkDataSourceFactory(c restClientProvider,
      c domainProvider, c paymentProvider) {
    this.restClientProvider = restClientProvider; 
    this.domainProvider = domainProvider; 
    this.paymentProvider = paymentProvider; 
  }

  public static WelvoNexNetworkDataSourceFactory create(c restClientProvider,
      c domainProvider, c paymentProvider) {
    return new WelvoNexNetworkDataSourceFactory(restClientProvider, domainProvider, paymentProvider);
  }

  public static WelvoNexNetworkDataSource newInstance(RestClient restClient,
      UserPreferences domain, Fetcher payment) {
    return new WelvoNexNetworkDataSource(restClient, domain, payment);
  }

  @Override
  public WelvoNexNetworkDataSource get() {
    // Suppliers are read left to right. A value of the wrong type fails the cast with
    // ClassCastException.
    return newInstance((RestClient) restClientProvider.get(), (UserPreferences) domainProvider.get(), (Fetcher) paymentProvider.get());
  }
}
