/*
 * Supplies a BelteVelPageFragment with an AnalyticsComposer; despite its name, injectPresenter
 * writes the fragment's analyticsComposer field, not a presenter.
 */
package com.calravex.ui.credit.pluslandingpage;

import dagger.MembersInjector;

import analytics.AnalyticsComposer;

public abstract class BelteVelPageFragmentMembersInjector implements MembersInjector {

  public static void injectPresenter(BelteVelPageFragment instance,
      AnalyticsComposer analyticsComposer) {
    instance.analyticsComposer = analyticsComposer;
  }
}
