/*
 * Supplies a PremiumCreditReportActivity with its presenter and a ProfileSettings object, both
 * through direct field writes.
 */
package com.calravex.ui.credit.premium.creditreport;

import com.calravex.creditbase.domain.ProfileSettings;

import dagger.MembersInjector;

public abstract class PremiumCreditReportActivityMembersInjector implements MembersInjector {

  /**
   * Assigns the presenter to the activity's premiumCreditReportPresenter field.
   */
  public static void injectPresenter(PremiumCreditReportActivity instance, PremiumCreditReportPresenter presenter) {
    instance.premiumCreditReportPresenter = presenter;
  }
  /**
   * Despite its name, this stores a ProfileSettings object in the activity's sharedPrefDelegate
   * field.
   */
  public static void injectInteractor(PremiumCreditReportActivity instance, ProfileSettings shareDelegates) {
    instance.sharedPrefDelegate = shareDelegates;
  }
}
