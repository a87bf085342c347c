/*
 * Callbacks for the phone-confirm step: report the code was sent, hide progress.
 */
package com.calravex.ui.resetPassword.phoneConfirmation;

import app.mvp.view.PresenterHolder;

public interface ResetPasswordPhoneConfirmView extends PresenterHolder {
  void showCodeSent(String phoneNumber);

  void hideProgress();
}
