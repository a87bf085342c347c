/*
 * Writes the address-step presenter into the fragment's presenter field through one static helper
 * for Dagger injection.
 */
package com.calravex.ui.signup.address;

import dagger.MembersInjector;

public abstract class SignupStepAddressFragmentInjector implements MembersInjector {
  public static void injectPresenter(SignupStepAddressFragment instance, SignupStepAddressPresenter presenter) {
    instance.presenter = presenter;
  }
}
