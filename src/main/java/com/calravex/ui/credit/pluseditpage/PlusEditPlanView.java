/*
 * Screen contract for the plan edit page, which shows loading, an error, or the full plan details.
 * It extends PresenterHolder rather than LoadingScreen.
 */
package com.calravex.ui.credit.pluseditpage;

import com.calravex.sdk.model.PlusUpgradeDowngradeModel;
import com.calravex.sdk.model.SaveTheSaleModel;
import com.calravex.sdk.model.SaveTheSaleUpgradeModel;
import com.calravex.ui.presenters.overview.ContainerNameProvider;

import app.mvp.view.PresenterHolder;

import java.util.Date;

public interface PlusEditPlanView extends PresenterHolder,
    ContainerNameProvider {

  void showLoading();
  /**
   * All details arrive in one call: the plan model, the TsPartner and autoRenewalOff flags, a
   * price difference as a double, a new renewal date and two save-the-sale models.
   */
  void showPlanDetails(final PlusUpgradeDowngradeModel plusModel, final boolean TsPartner,
      final boolean autoRenewalOff, final double priceDifference, final Date newRenewalDate,
      final SaveTheSaleModel saveTheSaleModel, final SaveTheSaleUpgradeModel saveTheSaleUpgradeModel);
  void showError();
}
