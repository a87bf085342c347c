/*
 * Callbacks for the reset-password SSN step: show value, progress, errors, verified.
 */
package com.calravex.ui.resetPassword.ssn;

import app.mvp.view.PresenterHolder;

public interface ResetPasswordSsnView extends PresenterHolder {
  void showSsn(String ssn);
  void hideProgress();
  void showError(String message);
  void onSsnVerified();
}
