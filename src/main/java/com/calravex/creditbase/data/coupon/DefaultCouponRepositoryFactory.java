package com.calravex.creditbase.data.coupon;

import dagger.internal.c;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultCouponRepositoryFactory implements c<DefaultCouponRepository> {
  private final c<CouponNetworkDataSource> sourceProvider;

  private DefaultCouponRepositoryFactory(c<CouponNetworkDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public DefaultCouponRepository get() {
    return newInstance(sourceProvider.get());
  }

  public static DefaultCouponRepositoryFactory create(c<CouponNetworkDataSource> sourceProvider) {
    return new DefaultCouponRepositoryFactory(sourceProvider);
  }

  public static DefaultCouponRepository newInstance(CouponNetworkDataSource source) {
    return new DefaultCouponRepository(source);
  }
}
