/*
 * Assigns a ManualPaymentFlowActivity's presenter field directly, and that is the only member this
 * injector sets.
 */
package com.calravex.ui.cash.builder2.manualpayment;

import dagger.MembersInjector;

public abstract class ManualPaymentFlowActivityMembersInjector implements MembersInjector {
  public static void injectPresenter(ManualPaymentFlowActivity instance,
      ManualPaymentFlowPresenter presenter) {
    instance.presenter = presenter;
  }
}
