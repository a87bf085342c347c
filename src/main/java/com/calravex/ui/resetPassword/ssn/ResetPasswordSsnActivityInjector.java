/*
 * Writes the SSN presenter into the activity's presenter field through one static helper for
 * Dagger injection.
 */
package com.calravex.ui.resetPassword.ssn;

import dagger.MembersInjector;

public abstract class ResetPasswordSsnActivityInjector implements MembersInjector {
  public static void injectPresenter(ResetPasswordSsnActivity instance, ResetPasswordSsnPresenter presenter) {
    instance.presenter = presenter;
  }
}
