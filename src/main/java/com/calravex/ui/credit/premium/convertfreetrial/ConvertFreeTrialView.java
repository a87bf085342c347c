/*
 * Contract for the free-trial conversion view: show a title, a message, loading, a gating failure,
 * a conversion upgrade model and a disclaimer. It builds on HasLoadingView, not the LoadingScreen
 * used by the other screens here.
 */
package com.calravex.ui.credit.premium.convertfreetrial;

import com.calravex.sdk.model.GatingFailModel;
import com.calravex.sdk.model.OrderConsentDisclaimerModel;
import com.calravex.sdk.model.PlusConvertUpgradeModel;

import app.ui.base.HasLoadingView;

public interface ConvertFreeTrialView extends HasLoadingView {

  void showTitle(String title);
  void showMessage(final String message);
  void showLoading();

  void showGatingFailure(GatingFailModel gatingFailModel);

  void showConvertUpgrade(PlusConvertUpgradeModel plusModel);

  void showDisclaimer(OrderConsentDisclaimerModel orderConsentDisclaimerModel);
}
