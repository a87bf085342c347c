/*
 * Injects a PremiumCancelSurveyFragment by assigning the supplied presenter to its presenter
 * field.
 */
package com.calravex.ui.credit.premium.cancel.survey;

import dagger.MembersInjector;

public abstract class PremiumCancelSurveyFragmentMembersInjector implements MembersInjector {

  public static void injectPresenter(PremiumCancelSurveyFragment instance,
      PremiumCancelSurveyPresenter presenter) {
    instance.presenter = presenter;
  }
}
