/*
 * Hands a ChangePaymentMethodActivity its presenter by writing the field directly, and a later
 * call replaces the earlier presenter.
 */
package com.calravex.ui.cash.builder2.paymentmethod;

import dagger.MembersInjector;

public abstract class ChangePaymentMethodActivityMembersInjector implements MembersInjector {
  public static void injectPresenter(ChangePaymentMethodActivity instance,
      ChangePaymentMethodPresenter presenter) {
    instance.presenter = presenter;
  }
}
