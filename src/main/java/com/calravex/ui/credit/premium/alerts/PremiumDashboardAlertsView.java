/*
 * Alerts screen contract: toggle loading and show alerts.
 */
package com.calravex.ui.credit.premium.alerts;

import app.ui.base.LoadingScreen;

public interface PremiumDashboardAlertsView extends LoadingScreen {

  void setLoadingVisible(boolean isLoading);

  void showAlerts();

}
