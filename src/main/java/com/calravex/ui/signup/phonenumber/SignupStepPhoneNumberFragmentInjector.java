package com.calravex.ui.signup.phonenumber;

import injection.FragmentInjector;

public abstract class SignupStepPhoneNumberFragmentInjector implements FragmentInjector {
  /**
   * Writes the presenter field directly, replacing any presenter already assigned.
   */
  public static void injectPresenter(PhoneNumberFragment instance, SignupStepPhoneNumberPresenter presenter) {
    instance.presenter = presenter;
  }
}
