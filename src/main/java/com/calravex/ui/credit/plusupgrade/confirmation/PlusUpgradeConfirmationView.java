/*
 * Screen contract for the upgrade confirmation, which shows a PlusUpgradeFlowModel together with a
 * plan expiration date. It extends PresenterHolder and ContainerNameProvider.
 */
package com.calravex.ui.credit.plusupgrade.confirmation;

import com.calravex.sdk.model.PlusUpgradeFlowModel;
import com.calravex.ui.presenters.overview.ContainerNameProvider;

import app.mvp.view.PresenterHolder;

import java.util.Date;

public interface PlusUpgradeConfirmationView extends PresenterHolder,
    ContainerNameProvider {

  void showConfirmation(final PlusUpgradeFlowModel plusUpgradeFlowModel,
      final Date planExpirationDate);
}
