/*
 * Hands a PlusCancelSuccessFragment its presenter by writing the fragment's presenter field
 * directly, so that field must be visible within this package.
 */
package com.calravex.ui.credit.pluscancel.success;

import dagger.MembersInjector;

public abstract class PlusCancelSuccessFragmentMembersInjector implements MembersInjector {

  public static void injectPresenter(PlusCancelSuccessFragment instance,
      PlusCancelSuccessPresenter presenter) {
    instance.presenter = presenter;
  }
}
