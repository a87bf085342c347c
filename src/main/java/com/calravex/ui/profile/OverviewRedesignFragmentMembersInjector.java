/*
 * Holds static helpers that write injected dependencies directly into fields of an
 * OverviewRedesignFragment. Each helper overwrites exactly one field with its argument and does
 * nothing else. The class is abstract, so it is used only through these static methods.
 */
package com.calravex.ui.profile;

import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.devtools.model.DevToolsEnvironment;
import com.calravex.ui.util.ViewModelFactory;

import dagger.MembersInjector;

public abstract class OverviewRedesignFragmentMembersInjector implements MembersInjector {

  public static void injectDevToolsEnvironment(OverviewRedesignFragment instance,
      DevToolsEnvironment devToolsEnvironment) {
    instance.devToolsEnvironment = devToolsEnvironment;
  }

  /**
   * Assigns the given ExperimentsManager to the fragment's creditBaseDomain field.
   */
  public static void injectCreditReportDomain(OverviewRedesignFragment instance,
      ExperimentsManager creditBaseDomain) {
    instance.creditBaseDomain = creditBaseDomain;
  }

  /**
   * Assigns the given ViewModelFactory to the fragment's viewModelFactory field.
   */
  public static void injectLocaleProvider(OverviewRedesignFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
