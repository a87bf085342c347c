/*
 * Single-method source of a SaveTheSaleCouponPageModel.
 */
package com.calravex.ui.credit.premium.cancel.coupon;

import com.calravex.sdk.model.SaveTheSaleCouponPageModel;

public interface PremiumCouponPageProvider {
  SaveTheSaleCouponPageModel getCouponPageModel();
}
