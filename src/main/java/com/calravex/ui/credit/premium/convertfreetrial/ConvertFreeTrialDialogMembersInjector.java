package com.calravex.ui.credit.premium.convertfreetrial;

import dagger.MembersInjector;

public abstract class ConvertFreeTrialDialogMembersInjector implements MembersInjector {

  /**
   * Assigns the convertFreeTrialDialogPresenter field directly; it must be package-visible.
   */
  public static void injectPresenter(final ConvertFreeTrialDialogFragment instance,
      final ConvertFreeTrialDialogPresenter presenter) {
    instance.convertFreeTrialDialogPresenter = presenter;
  }
}
