/*
 * Writes the signup main presenter into the flow activity's presenter field through one static
 * helper for Dagger.
 */
package com.calravex.ui.signup.main;

import dagger.MembersInjector;

public abstract class SignUpFlowActivityInjector implements MembersInjector {
  public static void injectPresenter(SignUpFlowActivity instance, SignupMainPresenter presenter) {
    instance.presenter = presenter;
  }
}
