/*
 * Survey screen contract: show loading or a survey error.
 */
package com.calravex.ui.credit.premium.cancel.survey;

import app.ui.base.LoadingScreen;

public interface PremiumCancelSurveyView extends LoadingScreen {

  void showLoading();
  void showSurveyError();
}
