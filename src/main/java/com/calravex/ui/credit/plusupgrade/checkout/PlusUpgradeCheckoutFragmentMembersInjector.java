package com.calravex.ui.credit.plusupgrade.checkout;

import injection.FragmentInjector;

public abstract class PlusUpgradeCheckoutFragmentMembersInjector implements FragmentInjector {

  /**
   * Assigns the presenter field directly; it must be accessible within this package.
   */
  public static void injectPresenter(PlusUpgradeCheckoutFragment instance,
      PlusUpgradeCheckoutPresenter presenter) {
    instance.presenter = presenter;
  }
}
