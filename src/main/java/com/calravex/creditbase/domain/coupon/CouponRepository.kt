package com.calravex.creditbase.domain.coupon

import com.calravex.sdk.model.API.RecurlyCouponModel
import com.calravex.sdk.model.DefaultMessageResponse

/**
 * redeemCoupon passes the coupon string on as given.
 */
interface CouponRepository {
    suspend fun redeemCoupon(coupon: String): Result<DefaultMessageResponse?>

    suspend fun fetchCoupons(): Result<List<RecurlyCouponModel>>
}
