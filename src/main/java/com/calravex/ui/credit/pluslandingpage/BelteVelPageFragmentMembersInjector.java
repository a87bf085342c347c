package com.calravex.ui.credit.pluslandingpage;

import injection.FragmentInjector;

import analytics.AnalyticsComposer;

public abstract class BelteVelPageFragmentMembersInjector implements FragmentInjector {

  /**
   * Stores the analytics composer on the fragment; no presenter is assigned by this method.
   */
  public static void injectPresenter(BelteVelPageFragment instance,
      AnalyticsComposer analyticsComposer) {
    instance.analyticsComposer = analyticsComposer;
  }
}
