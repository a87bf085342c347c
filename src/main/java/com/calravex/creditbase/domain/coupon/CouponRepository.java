package com.calravex.creditbase.domain.coupon;

import com.calravex.sdk.model.API.RecurlyCouponModel;
import com.calravex.sdk.model.DefaultMessageResponse;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

/**
 * Both calls suspend via Continuation. redeemCoupon passes the coupon string on as given.
 */
public interface CouponRepository {
    Object redeemCoupon(String coupon, Continuation<? super Result<DefaultMessageResponse>> continuation);

    Object fetchCoupons(Continuation<? super Result<List<RecurlyCouponModel>>> continuation);
}
