package com.calravex.ui.resetPassword.flowSelection;

import injection.FragmentInjector;

public abstract class ResetPasswordFlowSelectionActivityInjector implements FragmentInjector {
  /**
   * Writes the presenter field directly, replacing any presenter already assigned.
   */
  public static void injectPresenter(ResetPasswordFlowSelectionActivity instance, ResetPasswordFlowSelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
