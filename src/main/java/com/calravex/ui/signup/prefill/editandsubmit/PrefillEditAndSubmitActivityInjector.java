/*
 * Writes the edit-and-submit presenter into the prefill activity's presenter field through one
 * static helper for Dagger.
 */
package com.calravex.ui.signup.prefill.editandsubmit;

import dagger.MembersInjector;

public abstract class PrefillEditAndSubmitActivityInjector implements MembersInjector {
  public static void injectPresenter(PrefillEditAndSubmitActivity instance, PrefillEditAndSubmitPresenter presenter) {
    instance.presenter = presenter;
  }
}
