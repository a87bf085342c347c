package com.calravex.ui.platform.verifyemailphone;

/**
 * Callbacks for a verification screen: show or hide loading, then report success or an error.
 */
public interface VerifyEmailPhoneView {
  void showLoading();

  void hideLoading();

  void showVerificationSuccess();

  void showVerificationError(String message, boolean canRetry);
}
