/*
 * Callbacks for the signup flow activity: start screen, moving to the next screen with its
 * questions, errors, progress, and enabling back and next.
 */
package com.calravex.ui.signup.main;

import com.calravex.sdk.model.API.QuestionsResponse;

import app.mvp.view.PresenterHolder;

public interface SignUpFlowView extends PresenterHolder {
  void showStart();
  void navigateToNextScreen(QuestionsNextScreen screen, QuestionsResponse response, boolean isKBADisabled);
  void showErrorMessage(String errorMessage);
  void hideProgress();
  /**
   * The flag selects whether a preparing state is shown.
   */
  void showProgress(boolean showPreparing);
  void setBackEnabled(boolean enabled);
  void setNextEnabled(boolean enabled);
}
