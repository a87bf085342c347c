/*
 * Dagger members-injection helpers that write dependencies directly into BalanceFragment fields;
 * the ExperimentsManager is stored in the field named dashboardDependencies, so that field's type
 * must accept an ExperimentsManager.
 */
package com.calravex.ui.cash.dashboard.balance;

import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.sdk.util.ClientConfigurationManager;

import dagger.MembersInjector;

public abstract class BalanceFragmentInjector implements MembersInjector {
  public static void injectConfigurationManager(BalanceFragment instance,
      ClientConfigurationManager configurationManager) {
    instance.clientConfigurationManager = configurationManager;
  }

  public static void injectCreditbaseManager(BalanceFragment instance,
      ExperimentsManager creditbaseManager) {
    instance.dashboardDependencies = creditbaseManager;
  }
}
