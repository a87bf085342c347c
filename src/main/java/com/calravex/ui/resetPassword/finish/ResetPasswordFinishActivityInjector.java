/*
 * Writes the reset-password finish presenter into the activity's presenter field through one
 * static helper used for Dagger injection.
 */
package com.calravex.ui.resetPassword.finish;

import dagger.MembersInjector;

public abstract class ResetPasswordFinishActivityInjector implements MembersInjector {
  public static void injectPresenter(ResetPasswordFinishActivity instance, ResetPasswordFinishPresenter presenter) {
    instance.presenter = presenter;
  }
}
