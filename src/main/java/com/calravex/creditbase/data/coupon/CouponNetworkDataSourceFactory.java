package com.calravex.creditbase.data.coupon;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.RestClient;
import user.Fetcher;

import dagger.internal.c;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponNetworkDataSourceFactory implements c<CouponNetworkDataSource> {
  private final c<RestClient> restClientProvider;

  private final c<UserPreferences> userSessionProvider;

  private final c<Fetcher> configProvider;

  private CouponNetworkDataSourceFactory(c<RestClient> restClientProvider,
      c<UserPreferences> userSessionProvider, c<Fetcher> configProvider) {
    this.restClientProvider = restClientProvider;
    this.userSessionProvider = userSessionProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CouponNetworkDataSource get() {
    // The order is RestClient, UserPreferences, Fetcher, the same as newInstance. All three types
    // differ, so a swap cannot compile.
    return newInstance(restClientProvider.get(), userSessionProvider.get(), configProvider.get());
  }

  public static CouponNetworkDataSourceFactory create(c<RestClient> restClientProvider,
      c<UserPreferences> userSessionProvider, c<Fetcher> configProvider) {
    return new CouponNetworkDataSourceFactory(restClientProvider, userSessionProvider, configProvider);
  }

  public static CouponNetworkDataSource newInstance(RestClient restClient,
      UserPreferences userSession, Fetcher config) {
    return new CouponNetworkDataSource(restClient, userSession, config);
  }
}
