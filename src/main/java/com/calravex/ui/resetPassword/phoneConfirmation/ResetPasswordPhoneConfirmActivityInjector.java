package com.calravex.ui.resetPassword.phoneConfirmation;

import injection.FragmentInjector;

public abstract class ResetPasswordPhoneConfirmActivityInjector implements FragmentInjector {
  /**
   * Writes the presenter field directly, replacing any presenter already assigned.
   */
  public static void injectPresenter(ResetPasswordPhoneConfirmActivity instance, ResetPasswordPhoneConfirmPresenter presenter) {
    instance.presenter = presenter;
  }
}
