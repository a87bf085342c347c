/*
 * Implements the domain CouponDataSource by forwarding each call unchanged to
 * CouponNetworkDataSource. Results, including failures, pass straight through to callers with no
 * caching or mapping.
 */
package com.calravex.creditbase.data.coupon

import com.calravex.creditbase.domain.coupon.CouponDataSource
import com.calravex.sdk.model.API.RecurlyCouponModel
import com.calravex.sdk.model.DefaultMessageResponse
import javax.inject.Inject

class DefaultCouponRepository @Inject constructor(
    private val networkDataSource: CouponNetworkDataSource
) : CouponDataSource {

    override suspend fun redeemRemoteCoupon(couponCode: String): Result<DefaultMessageResponse?> {
        return networkDataSource.redeemCoupon(couponCode)
    }

    override suspend fun fetchRemoteCoupons(): Result<List<RecurlyCouponModel>> =
        networkDataSource.getCouponList()

}
