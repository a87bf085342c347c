package com.calravex.creditbase.domain.coupon;

import dagger.internal.Provider;

/**
 * Each get() reads the data source field again and constructs a fresh DefaultCouponInteractor;
 * nothing is cached.
 */
public final class CouponInteractorFactory implements c {
  private final Provider<CouponDataSource> dataSourceProvider;

  private CouponInteractorFactory(Provider<CouponDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DefaultCouponInteractor get() {
    return newInstance(dataSourceProvider.get());
  }

  public static CouponInteractorFactory create(Provider<CouponDataSource> dataSourceProvider) {
    return new CouponInteractorFactory(dataSourceProvider);
  }

  /**
   * Builds an interactor directly, without going through the factory.
   */
  public static DefaultCouponInteractor newInstance(CouponDataSource dataSource) {
    return new DefaultCouponInteractor(dataSource);
  }
}
