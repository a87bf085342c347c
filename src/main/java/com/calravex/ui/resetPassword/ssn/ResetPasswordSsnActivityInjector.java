package com.calravex.ui.resetPassword.ssn;

import injection.FragmentInjector;

public abstract class ResetPasswordSsnActivityInjector implements FragmentInjector {
  /**
   * Writes the presenter field directly, replacing any presenter already assigned.
   */
  public static void injectPresenter(ResetPasswordSsnActivity instance, ResetPasswordSsnPresenter presenter) {
    instance.presenter = presenter;
  }
}
