package com.calravex.ui.cash.builder2.enroll.paymentmethod;

import injection.FragmentInjector;

/**
 * Only the presenter is injected; no flow navigator field is set on this fragment.
 */
public abstract class CashBuilderEnrollPaymentMethodFragmentMembersInjector implements FragmentInjector {
  public static void injectPresenter(CashBuilderEnrollPaymentMethodFragment instance,
      CashBuilderEnrollPaymentMethodPresenter presenter) {
    instance.presenter = presenter;
  }
}
