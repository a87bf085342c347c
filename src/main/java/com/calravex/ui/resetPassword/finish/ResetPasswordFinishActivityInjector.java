package com.calravex.ui.resetPassword.finish;

import injection.FragmentInjector;

public abstract class ResetPasswordFinishActivityInjector implements FragmentInjector {
  /**
   * Writes the presenter field directly, replacing any presenter already assigned.
   */
  public static void injectPresenter(ResetPasswordFinishActivity instance, ResetPasswordFinishPresenter presenter) {
    instance.presenter = presenter;
  }
}
