package com.calravex.creditbase.domain.coupon;

import kotlin.coroutines.Continuation;

/**
 * Both calls suspend via Continuation. redeemCoupon passes the coupon string on as given.
 */
public interface CouponRepository {
    Object redeemCoupon(String coupon, Continuation continuation);

    Object fetchCoupons(Continuation continuation);
}
