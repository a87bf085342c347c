/*
 * Implements the coupon repository by passing code redemption and coupon fetching straight to the
 * injected remote data source.
 */
package com.calravex.creditbase.domain.coupon

import javax.inject.Inject

class DefaultCouponInteractor @Inject constructor(
    couponRepository: CouponDataSource,
) : CouponRepository {
    private val dataSource = couponRepository

    override suspend fun redeemCoupon(code: String) = dataSource.redeemRemoteCoupon(code)

    override suspend fun fetchCoupons() = dataSource.fetchRemoteCoupons()
}
