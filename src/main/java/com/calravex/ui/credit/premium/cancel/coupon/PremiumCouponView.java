/*
 * Coupon screen contract: show or hide loading, show a page model or an error, and report redeem
 * success or failure as separate callbacks.
 */
package com.calravex.ui.credit.premium.cancel.coupon;

import com.calravex.sdk.model.SaveTheSaleCouponPageModel;

import app.ui.base.LoadingScreen;

public interface PremiumCouponView extends LoadingScreen {

  void showCouponLoading();
  void hideCouponLoading();

  void showCouponPage(final SaveTheSaleCouponPageModel couponPageModel);

  void showCouponError();

  void onRedeemCouponSuccess();

  void onRedeemCouponFailure();
}
