package com.calravex.creditbase.domain.coupon

import com.calravex.sdk.model.API.RecurlyCouponModel
import com.calravex.sdk.model.DefaultMessageResponse

/**
 * Remote counterpart of CouponRepository, with the same suspend signatures.
 */
interface CouponDataSource {
    suspend fun redeemRemoteCoupon(coupon: String): Result<DefaultMessageResponse?>

    suspend fun fetchRemoteCoupons(): Result<List<RecurlyCouponModel>>
}
