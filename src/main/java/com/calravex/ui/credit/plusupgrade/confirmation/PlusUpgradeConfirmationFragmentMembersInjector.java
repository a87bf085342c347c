/*
 * Gives a PlusUpgradeConfirmationFragment its presenter through a direct write to the fragment's
 * presenter field.
 */
package com.calravex.ui.credit.plusupgrade.confirmation;

import dagger.MembersInjector;

public abstract class PlusUpgradeConfirmationFragmentMembersInjector implements MembersInjector {

  public static void injectPresenter(PlusUpgradeConfirmationFragment instance,
      PlusUpgradeConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }
}
