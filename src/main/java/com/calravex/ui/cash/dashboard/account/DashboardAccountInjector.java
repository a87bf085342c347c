/*
 * Dagger members-injection helper that assigns a ClientConfigurationManager straight into the
 * fragment's clientConfigurationManager field, so that field must be reachable from this package.
 */
package com.calravex.ui.cash.dashboard.account;

import com.calravex.sdk.util.ClientConfigurationManager;

import dagger.MembersInjector;

public abstract class DashboardAccountInjector implements MembersInjector {
  public static void injectConfigurationManager(CashDashboardAccountFragment instance,
      ClientConfigurationManager configurationManager) {
    instance.clientConfigurationManager = configurationManager;
  }
}
