/*
 * Injects a PlusUpgradeCheckoutFragment by assigning the given presenter straight to the
 * fragment's presenter field.
 */
package com.calravex.ui.credit.plusupgrade.checkout;

import dagger.MembersInjector;

public abstract class PlusUpgradeCheckoutFragmentMembersInjector implements MembersInjector {

  public static void injectPresenter(PlusUpgradeCheckoutFragment instance,
      PlusUpgradeCheckoutPresenter presenter) {
    instance.presenter = presenter;
  }
}
