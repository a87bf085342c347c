package com.calravex.creditbase.data.alert;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;

/**
 * Assembles an AlertRepository from a REST client, UserPreferences, a NotificationsCache and an
 * AlertNetworkDataSource, with a new repository per get().
 */
public final class AlertRepositoryFactory implements c {
  private final c restClientProvider;
  private final c domainProvider;
  private final c cacheProvider;
  private final c sourceProvider;

  private AlertRepositoryFactory(c restClientProvider,
      c domainProvider, c cacheProvider,
      c sourceProvider) {
    this.restClientProvider = restClientProvider; 
    this.domainProvider = domainProvider; 
    this.cacheProvider = cacheProvider; 
    this.sourceProvider = sourceProvider; 
  }

  public static AlertRepositoryFactory create(c restClientProvider,
      c domainProvider, c cacheProvider,
      c sourceProvider) {
    return new AlertRepositoryFactory(restClientProvider, domainProvider, cacheProvider, sourceProvider);
  }

  public static AlertRepository newInstance(RestClient restClient, UserPreferences domain,
      NotificationsCache cache, AlertNetworkDataSource source) {
    return new AlertRepository(restClient, domain, cache, source);
  }

  @Override
  public AlertRepository get() {
    // Whether repositories share one cache depends on cacheProvider, since
    // NotificationsCacheFactory makes a new cache per call.
    return newInstance((RestClient) restClientProvider.get(), (UserPreferences) domainProvider.get(), (NotificationsCache) cacheProvider.get(), (AlertNetworkDataSource) sourceProvider.get());
  }
}
