package com.calravex.creditbase.domain.coupon;

import com.calravex.sdk.model.API.RecurlyCouponModel;
import com.calravex.sdk.model.DefaultMessageResponse;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

/**
 * Remote counterpart of CouponRepository, with the same Continuation-last suspend signatures.
 */
public interface CouponDataSource {
    Object redeemRemoteCoupon(String coupon, Continuation<? super Result<DefaultMessageResponse>> continuation);
    Object fetchRemoteCoupons(Continuation<? super Result<List<RecurlyCouponModel>>> continuation);
}
