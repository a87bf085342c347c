/*
 * Callbacks the reset-password finish presenter drives: go home, hide progress, or show an error.
 */
package com.calravex.ui.resetPassword.finish;

import app.mvp.view.PresenterHolder;

public interface ResetPasswordFinishView extends PresenterHolder {
  void navigateHome();

  void hideProgress();

  void showError(String message);
}
