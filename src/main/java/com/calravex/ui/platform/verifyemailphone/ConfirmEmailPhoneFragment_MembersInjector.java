/*
 * Sets the ConfirmEmailPhoneFragment's viewModelFactory by direct field assignment, so the field
 * must be package-visible and is not set before this call.
 */
package com.calravex.ui.platform.verifyemailphone;

import com.calravex.ui.util.ViewModelFactory;

import dagger.MembersInjector;

public abstract class ConfirmEmailPhoneFragment_MembersInjector implements MembersInjector {
  public static void injectViewModelFactory(ConfirmEmailPhoneFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
