/*
 * Writes an AnalyticsComposer into the verification error fragment's analyticsComposer field
 * through one static helper for Dagger injection.
 */
package com.calravex.ui.signup.digitalverification;

import analytics.AnalyticsComposer;

import dagger.MembersInjector;

public abstract class DigitalVerificationFragmentInjector implements MembersInjector {
  public static void injectUseCase(DigitalVerificationErrorFragment instance, AnalyticsComposer useCase) {
    instance.analyticsComposer = useCase;
  }
}
