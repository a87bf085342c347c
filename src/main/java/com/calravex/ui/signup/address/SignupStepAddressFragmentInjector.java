package com.calravex.ui.signup.address;

import injection.FragmentInjector;

public abstract class SignupStepAddressFragmentInjector implements FragmentInjector {
  /**
   * Writes the presenter field directly, replacing any presenter already assigned.
   */
  public static void injectPresenter(SignupStepAddressFragment instance, SignupStepAddressPresenter presenter) {
    instance.presenter = presenter;
  }
}
