/*
 * Supplies a PremiumDashboardAlertsActivity with its presenter and a LocalBroadcastProvider, each
 * by a direct field write.
 */
package com.calravex.ui.credit.premium.alerts;

import broadcast.LocalBroadcastProvider;
import dagger.MembersInjector;

public abstract class PremiumDashboardAlertsActivityMembersInjector implements MembersInjector {

  public static void injectPresenter(PremiumDashboardAlertsActivity instance, PremiumDashboardAlertsPresenter presenter) {
    instance.presenter = presenter;
  }
  /**
   * Despite its name, this stores the LocalBroadcastProvider in the activity's navigationHelper
   * field.
   */
  public static void injectAlertsFeature(PremiumDashboardAlertsActivity instance, LocalBroadcastProvider provider) {
    instance.navigationHelper = provider;
  }
}
