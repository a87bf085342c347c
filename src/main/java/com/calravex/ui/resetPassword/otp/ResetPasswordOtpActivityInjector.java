/*
 * Writes the OTP presenter into the activity's presenter field through one static helper for
 * Dagger injection.
 */
package com.calravex.ui.resetPassword.otp;

import dagger.MembersInjector;

public abstract class ResetPasswordOtpActivityInjector implements MembersInjector {
  public static void injectPresenter(ResetPasswordOtpActivity instance, ResetPasswordOtpPresenter presenter) {
    instance.presenter = presenter;
  }
}
