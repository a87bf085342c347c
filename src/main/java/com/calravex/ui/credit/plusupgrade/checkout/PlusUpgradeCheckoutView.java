/*
 * Screen contract for the upgrade checkout: a loading state, an error from a Throwable, two
 * success callbacks, and a summary of the purchase.
 */
package com.calravex.ui.credit.plusupgrade.checkout;

import com.calravex.sdk.model.PlusUpgradeFlowModel;
import com.calravex.sdk.model.User;
import com.calravex.sdk.model.UserBillingInfo;
import com.calravex.ui.presenters.overview.ContainerNameProvider;

import app.ui.base.LoadingScreen;

import java.util.Date;

public interface PlusUpgradeCheckoutView extends LoadingScreen,
    ContainerNameProvider {

  void showCheckoutLoading();
  void showError(Throwable error);
  void showSuccess();
  void finishWithSuccess();

  /**
   * The summary needs four inputs at once, so callers must hold the flow model, plan expiration
   * date, user and saved billing info together.
   */
  void showCheckoutSummary(PlusUpgradeFlowModel flowModel, Date planExpirationDate,
      User user, UserBillingInfo savedBillingInfo);
}
