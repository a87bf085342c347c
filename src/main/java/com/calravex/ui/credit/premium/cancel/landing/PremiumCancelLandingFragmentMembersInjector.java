package com.calravex.ui.credit.premium.cancel.landing;

import injection.FragmentInjector;

public abstract class PremiumCancelLandingFragmentMembersInjector implements FragmentInjector {

  /**
   * Sets the presenter field directly; it must be package-visible.
   */
  public static void injectPresenter(PremiumCancelLandingFragment instance,
      PremiumCancelLandingPresenter presenter) {
    instance.presenter = presenter;
  }
}
