/*
 * Gives a PlusUpgradeLandingPageFragment its presenter through a direct write to the fragment's
 * presenter field.
 */
package com.calravex.ui.credit.plusupgrade.landingpage;

import dagger.MembersInjector;

public abstract class PlusUpgradeLandingPageFragmentMembersInjector implements MembersInjector {

  public static void injectPresenter(PlusUpgradeLandingPageFragment instance,
      PlusUpgradeLandingPagePresenter presenter) {
    instance.presenter = presenter;
  }
}
