/*
 * Screen contract for the upgrade landing page: show upgrade options or navigate to checkout.
 */
package com.calravex.ui.credit.plusupgrade.landingpage;

import com.calravex.sdk.model.PlusUpgradeFlowModel;
import com.calravex.ui.presenters.overview.ContainerNameProvider;

import app.ui.base.LoadingScreen;

import java.util.Date;

public interface PlusUpgradeLandingPageView extends LoadingScreen,
    ContainerNameProvider {

  void navigateToCheckout();

  /**
   * The options come with two boolean flags and a trial end date alongside the flow model.
   */
  void showUpgradeOptions(PlusUpgradeFlowModel flowModel, boolean isTSPartner,
      boolean isFreeTrialOrCheckoutEnable, Date trialEndDate);
}
