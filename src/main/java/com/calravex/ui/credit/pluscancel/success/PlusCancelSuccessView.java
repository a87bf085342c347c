/*
 * Lists what a success screen in this package must do: show a success message or render a
 * PlusCancelFlowModel. It must also meet everything LoadingScreen and ContainerNameProvider
 * require.
 */
package com.calravex.ui.credit.pluscancel.success;

import com.calravex.sdk.model.PlusCancelFlowModel;
import com.calravex.ui.presenters.overview.ContainerNameProvider;

import app.ui.base.LoadingScreen;

public interface PlusCancelSuccessView extends LoadingScreen,
    ContainerNameProvider {

  void showSuccessMessage();
  void showCancelFlow(PlusCancelFlowModel flowModel);
}
