/*
 * Produces CouponNetworkDataSource objects from three injected providers: a RestClient,
 * UserPreferences and a Fetcher. create captures the providers, get resolves each one and
 * delegates to newInstance, and newInstance calls the constructor directly, so code outside the
 * injection graph can build one by hand.
 */
package com.calravex.creditbase.data.coupon;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;
import user.Fetcher;

import dagger.internal.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponNetworkDataSourceFactory implements Factory<CouponNetworkDataSource> {
  private final Provider<RestClient> restClientProvider;

  private final Provider<UserPreferences> userSessionProvider;

  private final Provider<Fetcher> configProvider;

  private CouponNetworkDataSourceFactory(Provider<RestClient> restClientProvider,
      Provider<UserPreferences> userSessionProvider, Provider<Fetcher> configProvider) {
    this.restClientProvider = restClientProvider;
    this.userSessionProvider = userSessionProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CouponNetworkDataSource get() {
    // Providers are resolved here rather than in create, so each get call may see new dependency
    // instances and always returns a new data source.
    return newInstance(restClientProvider.get(), userSessionProvider.get(), configProvider.get());
  }

  public static CouponNetworkDataSourceFactory create(Provider<RestClient> restClientProvider,
      Provider<UserPreferences> userSessionProvider, Provider<Fetcher> configProvider) {
    return new CouponNetworkDataSourceFactory(restClientProvider, userSessionProvider, configProvider);
  }

  public static CouponNetworkDataSource newInstance(RestClient restClient,
      UserPreferences userSession, Fetcher config) {
    return new CouponNetworkDataSource(restClient, userSession, config);
  }
}
