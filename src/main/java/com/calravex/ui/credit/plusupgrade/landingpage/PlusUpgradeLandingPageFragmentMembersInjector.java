package com.calravex.ui.credit.plusupgrade.landingpage;

import injection.FragmentInjector;

public abstract class PlusUpgradeLandingPageFragmentMembersInjector implements FragmentInjector {

  /**
   * Writes the presenter field directly; it must stay package-visible.
   */
  public static void injectPresenter(PlusUpgradeLandingPageFragment instance,
      PlusUpgradeLandingPagePresenter presenter) {
    instance.presenter = presenter;
  }
}
