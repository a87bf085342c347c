package com.calravex.creditbase.domain.coupon;

import kotlin.coroutines.Continuation;

/**
 * Remote counterpart of CouponRepository, with the same Continuation-last suspend signatures.
 */
public interface CouponDataSource {
    Object redeemRemoteCoupon(String coupon, Continuation continuation);
    Object fetchRemoteCoupons(Continuation continuation);
}
