package com.calravex.ui.credit.premium.cancel.coupon;

import injection.FragmentInjector;

public abstract class PremiumCouponFragmentMembersInjector implements FragmentInjector {

  /**
   * Writes the presenter field directly; it must be package-visible.
   */
  public static void injectPresenter(PremiumCouponFragment instance,
      PremiumCouponPresenter presenter) {
    instance.presenter = presenter;
  }
}
