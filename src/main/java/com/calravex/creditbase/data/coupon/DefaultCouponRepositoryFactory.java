/*
 * Creates DefaultCouponRepository objects around a CouponNetworkDataSource taken from a provider;
 * get resolves the provider and newInstance calls the repository constructor.
 */
package com.calravex.creditbase.data.coupon;

import dagger.internal.Provider;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultCouponRepositoryFactory implements Factory<DefaultCouponRepository> {
  private final Provider<CouponNetworkDataSource> sourceProvider;

  private DefaultCouponRepositoryFactory(Provider<CouponNetworkDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public DefaultCouponRepository get() {
    // The data source is fetched at this call, not when create builds the factory.
    return newInstance(sourceProvider.get());
  }

  public static DefaultCouponRepositoryFactory create(Provider<CouponNetworkDataSource> sourceProvider) {
    return new DefaultCouponRepositoryFactory(sourceProvider);
  }

  public static DefaultCouponRepository newInstance(CouponNetworkDataSource source) {
    return new DefaultCouponRepository(source);
  }
}
