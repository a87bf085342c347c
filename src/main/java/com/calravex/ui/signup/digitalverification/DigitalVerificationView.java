/*
 * Callbacks for the digital-verification step: show questions, hide progress, show a verification
 * error.
 */
package com.calravex.ui.signup.digitalverification;

import com.calravex.sdk.model.API.QuestionsResponse;
import com.calravex.sdk.model.API.ServerError;

import mvp.BaseView;

public interface DigitalVerificationView extends BaseView {
  /**
   * Takes both a questions response and a server error in one call.
   */
  void showQuestions(QuestionsResponse response, ServerError error);

  void hideProgress();

  void showVerificationError();
}
