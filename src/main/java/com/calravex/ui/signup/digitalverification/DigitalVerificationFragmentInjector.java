package com.calravex.ui.signup.digitalverification;

import analytics.AnalyticsComposer;

import injection.FragmentInjector;

public abstract class DigitalVerificationFragmentInjector implements FragmentInjector {
  /**
   * Targets the error fragment and writes its analyticsComposer field directly.
   */
  public static void injectUseCase(DigitalVerificationErrorFragment instance, AnalyticsComposer useCase) {
    instance.analyticsComposer = useCase;
  }
}
