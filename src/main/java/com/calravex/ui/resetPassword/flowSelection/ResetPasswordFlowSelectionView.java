/*
 * Callbacks for the reset-password flow-selection screen: progress, errors and the chosen flow.
 */
package com.calravex.ui.resetPassword.flowSelection;

import app.mvp.view.PresenterHolder;

public interface ResetPasswordFlowSelectionView extends PresenterHolder {
  void hideProgress();

  void showError(String message);

  /**
   * Receives the selected flow as an int code with an accompanying string.
   */
  void onFlowSelected(int flow, String payload);
}
