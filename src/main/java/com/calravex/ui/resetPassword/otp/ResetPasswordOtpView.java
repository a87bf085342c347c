/*
 * Callbacks for the reset-password OTP screen: sent notice, countdown, attempts left, progress,
 * success and errors.
 */
package com.calravex.ui.resetPassword.otp;

import app.mvp.view.PresenterHolder;

public interface ResetPasswordOtpView extends PresenterHolder {
  void showOtpSent(String phoneNumber);

  void showCountdown(int countdown);

  void showAttemptsLeft(int attemptsLeft);

  void hideProgress();

  void onOtpVerified();

  void showError(String message);
}
