package com.calravex.ui.resetPassword.otp;

import injection.FragmentInjector;

public abstract class ResetPasswordOtpActivityInjector implements FragmentInjector {
  /**
   * Writes the presenter field directly, replacing any presenter already assigned.
   */
  public static void injectPresenter(ResetPasswordOtpActivity instance, ResetPasswordOtpPresenter presenter) {
    instance.presenter = presenter;
  }
}
