package com.calravex.ui.credit.pluscancel.success;

import injection.FragmentInjector;

public abstract class PlusCancelSuccessFragmentMembersInjector implements FragmentInjector {

  /**
   * Writes the fragment's presenter field directly, so that field must be visible within this
   * package.
   */
  public static void injectPresenter(PlusCancelSuccessFragment instance,
      PlusCancelSuccessPresenter presenter) {
    instance.presenter = presenter;
  }
}
