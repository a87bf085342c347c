package com.calravex.ui.cash.builder2.manualpayment;

import injection.FragmentInjector;

/**
 * Writes the presenter straight into the activity's field, which must stay visible to this
 * package.
 */
public abstract class ManualPaymentFlowActivityMembersInjector implements FragmentInjector {
  public static void injectPresenter(ManualPaymentFlowActivity instance,
      ManualPaymentFlowPresenter presenter) {
    instance.presenter = presenter;
  }
}
