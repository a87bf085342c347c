/*
 * Writes the flow-selection presenter into the activity's presenter field through one static
 * helper used for Dagger members injection.
 */
package com.calravex.ui.resetPassword.flowSelection;

import dagger.MembersInjector;

public abstract class ResetPasswordFlowSelectionActivityInjector implements MembersInjector {
  public static void injectPresenter(ResetPasswordFlowSelectionActivity instance, ResetPasswordFlowSelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
