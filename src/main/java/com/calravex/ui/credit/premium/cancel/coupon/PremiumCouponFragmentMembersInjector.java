/*
 * Sets a PremiumCouponFragment's presenter field to the given presenter.
 */
package com.calravex.ui.credit.premium.cancel.coupon;

import dagger.MembersInjector;

public abstract class PremiumCouponFragmentMembersInjector implements MembersInjector {

  public static void injectPresenter(PremiumCouponFragment instance,
      PremiumCouponPresenter presenter) {
    instance.presenter = presenter;
  }
}
