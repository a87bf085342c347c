package com.calravex.ui.signup.prefill.editandsubmit;

import injection.FragmentInjector;

public abstract class PrefillEditAndSubmitActivityInjector implements FragmentInjector {
  /**
   * Writes the presenter field directly, replacing any presenter already assigned.
   */
  public static void injectPresenter(PrefillEditAndSubmitActivity instance, PrefillEditAndSubmitPresenter presenter) {
    instance.presenter = presenter;
  }
}
