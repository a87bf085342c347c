/*
 * Screen contract for this package's confirm step: show a confirmation, or show a plan change from
 * a PlusUpgradeDowngradeModel. It also carries the methods inherited from LoadingScreen and
 * ContainerNameProvider.
 */
package com.calravex.ui.credit.pluseditpage;

import com.calravex.sdk.model.PlusUpgradeDowngradeModel;
import com.calravex.ui.presenters.overview.ContainerNameProvider;

import app.ui.base.LoadingScreen;

public interface PlusEditPlanConfirmView extends LoadingScreen,
    ContainerNameProvider {

  void showConfirmation();
  void showPlanChange(final PlusUpgradeDowngradeModel plusUpgradeDowngradeModel);
}
