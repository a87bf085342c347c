package com.calravex.creditbase.data.billing;

import analytics.AnalyticsComposer;
import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;
import user.Fetcher;
import providers.LocalUserProvider;

/**
 * Builds a BillingNetworkDataSource from five dependencies. paymentProvider carries a Fetcher and
 * cardProvider an AnalyticsComposer.
 */
public final class BillingNetworkDataSourceFactory implements c {
  private final c restClientProvider;
  private final c domainProvider;
  private final c paymentProvider;
  private final c cardProvider;
  private final c sessionProvider;

  private BillingNetworkDataSourceFactory(c restClientProvider,
      c domainProvider, c paymentProvider,
      c cardProvider, c sessionProvider) {
    this.restClientProvider = restClientProvider; 
    this.domainProvider = domainProvider; 
    this.paymentProvider = paymentProvider; 
    this.cardProvider = cardProvider; 
    this.sessionProvider = sessionProvider; 
  }

  public static BillingNetworkDataSourceFactory create(c restClientProvider,
      c domainProvider, c paymentProvider,
      c cardProvider, c sessionProvider) {
    return new BillingNetworkDataSourceFactory(restClientProvider, domainProvider, paymentProvider, cardProvider, sessionProvider);
  }

  public static BillingNetworkDataSource newInstance(RestClient restClient,
      UserPreferences domain, Fetcher payment, AnalyticsComposer card,
      LocalUserProvider session) {
    return new BillingNetworkDataSource(restClient, domain, payment, card, session);
  }

  @Override
  public BillingNetworkDataSource get() {
    // Argument order matches the constructor: RestClient, UserPreferences, Fetcher,
    // AnalyticsComposer, LocalUserProvider. Each cast throws on a mismatched type.
    return newInstance((RestClient) restClientProvider.get(), (UserPreferences) domainProvider.get(), (Fetcher) paymentProvider.get(), (AnalyticsComposer) cardProvider.get(), (LocalUserProvider) sessionProvider.get());
  }
}
