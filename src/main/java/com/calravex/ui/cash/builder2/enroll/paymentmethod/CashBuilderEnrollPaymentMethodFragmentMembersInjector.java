/*
 * Assigns a CashBuilderEnrollPaymentMethodFragment's presenter field directly, and this injector
 * sets no flow navigator.
 */
package com.calravex.ui.cash.builder2.enroll.paymentmethod;

import dagger.MembersInjector;

public abstract class CashBuilderEnrollPaymentMethodFragmentMembersInjector implements MembersInjector {
  public static void injectPresenter(CashBuilderEnrollPaymentMethodFragment instance,
      CashBuilderEnrollPaymentMethodPresenter presenter) {
    instance.presenter = presenter;
  }
}
