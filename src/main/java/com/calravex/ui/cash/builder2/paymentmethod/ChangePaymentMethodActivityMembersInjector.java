package com.calravex.ui.cash.builder2.paymentmethod;

import injection.FragmentInjector;

/**
 * Writes the presenter straight into the activity's field, which must stay visible to this
 * package.
 */
public abstract class ChangePaymentMethodActivityMembersInjector implements FragmentInjector {
  public static void injectPresenter(ChangePaymentMethodActivity instance,
      ChangePaymentMethodPresenter presenter) {
    instance.presenter = presenter;
  }
}
