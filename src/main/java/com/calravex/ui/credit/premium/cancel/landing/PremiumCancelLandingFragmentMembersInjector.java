/*
 * Injects a PremiumCancelLandingFragment by assigning the supplied presenter to its presenter
 * field.
 */
package com.calravex.ui.credit.premium.cancel.landing;

import dagger.MembersInjector;

public abstract class PremiumCancelLandingFragmentMembersInjector implements MembersInjector {

  public static void injectPresenter(PremiumCancelLandingFragment instance,
      PremiumCancelLandingPresenter presenter) {
    instance.presenter = presenter;
  }
}
