/*
 * Writes the phone-confirm presenter into the activity's presenter field through one static helper
 * for Dagger injection.
 */
package com.calravex.ui.resetPassword.phoneConfirmation;

import dagger.MembersInjector;

public abstract class ResetPasswordPhoneConfirmActivityInjector implements MembersInjector {
  public static void injectPresenter(ResetPasswordPhoneConfirmActivity instance, ResetPasswordPhoneConfirmPresenter presenter) {
    instance.presenter = presenter;
  }
}
