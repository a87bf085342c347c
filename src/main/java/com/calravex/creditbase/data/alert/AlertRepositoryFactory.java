/*
 * Assembles an AlertRepository from a RestClient, UserPreferences, a NotificationsCache and an
 * AlertNetworkDataSource, each obtained from its provider when get() runs. The cache and data
 * source types are the ones produced by NotificationsCacheFactory and
 * AlertNetworkDataSourceFactory in this package. create() stores all four providers without
 * calling them.
 */
package com.calravex.creditbase.data.alert;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;

public final class AlertRepositoryFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider restClientProvider;
  private final dagger.internal.Provider domainProvider;
  private final dagger.internal.Provider cacheProvider;
  private final dagger.internal.Provider sourceProvider;

  private AlertRepositoryFactory(dagger.internal.Provider restClientProvider,
      dagger.internal.Provider domainProvider, dagger.internal.Provider cacheProvider,
      dagger.internal.Provider sourceProvider) {
    this.restClientProvider = restClientProvider; 
    this.domainProvider = domainProvider; 
    this.cacheProvider = cacheProvider; 
    this.sourceProvider = sourceProvider; 
  }

  public static AlertRepositoryFactory create(dagger.internal.Provider restClientProvider,
      dagger.internal.Provider domainProvider, dagger.internal.Provider cacheProvider,
      dagger.internal.Provider sourceProvider) {
    return new AlertRepositoryFactory(restClientProvider, domainProvider, cacheProvider, sourceProvider);
  }

  public static AlertRepository newInstance(RestClient restClient, UserPreferences domain,
      NotificationsCache cache, AlertNetworkDataSource source) {
    return new AlertRepository(restClient, domain, cache, source);
  }

  @Override
  public AlertRepository get() {
    // Providers are queried left to right in constructor order, and each call makes a new
    // repository. Whether repositories share a cache is decided by cacheProvider, since
    // NotificationsCacheFactory itself returns a new cache on each get().
    return newInstance((RestClient) restClientProvider.get(), (UserPreferences) domainProvider.get(), (NotificationsCache) cacheProvider.get(), (AlertNetworkDataSource) sourceProvider.get());
  }
}
