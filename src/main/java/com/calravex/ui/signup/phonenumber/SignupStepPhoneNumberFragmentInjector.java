/*
 * Writes the phone-number presenter into the fragment's presenter field through one static helper
 * for Dagger.
 */
package com.calravex.ui.signup.phonenumber;

import dagger.MembersInjector;

public abstract class SignupStepPhoneNumberFragmentInjector implements MembersInjector {
  public static void injectPresenter(PhoneNumberFragment instance, SignupStepPhoneNumberPresenter presenter) {
    instance.presenter = presenter;
  }
}
