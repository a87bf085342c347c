package com.calravex.ui.platform.verifyemailphone;

import com.calravex.ui.util.ViewModelFactory;

import injection.FragmentInjector;

public abstract class ConfirmEmailPhoneOtpFragment_MembersInjector implements FragmentInjector {
  /**
   * Writes the fragment's viewModelFactory field directly, so it must run before the fragment
   * reads that field.
   */
  public static void injectViewModelFactory(ConfirmEmailPhoneOtpFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
