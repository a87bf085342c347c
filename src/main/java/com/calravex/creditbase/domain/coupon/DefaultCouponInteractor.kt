package com.calravex.creditbase.domain.coupon

class DefaultCouponInteractor(
    couponRepository: CouponDataSource,
) : CouponRepository {
    private val dataSource = couponRepository

    /**
     * A null code is passed to the data source unchanged.
     */
    override suspend fun redeemCoupon(code: String?) = dataSource.redeemRemoteCoupon(code)

    override suspend fun fetchCoupons() = dataSource.fetchRemoteCoupons()
}
