package com.calravex.ui.signup.main;

import injection.FragmentInjector;

public abstract class SignUpFlowActivityInjector implements FragmentInjector {
  /**
   * Writes the presenter field directly, replacing any presenter already assigned.
   */
  public static void injectPresenter(SignUpFlowActivity instance, SignupMainPresenter presenter) {
    instance.presenter = presenter;
  }
}
