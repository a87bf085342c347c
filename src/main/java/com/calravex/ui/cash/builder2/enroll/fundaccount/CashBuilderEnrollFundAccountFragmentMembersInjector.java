/*
 * Injects a CashBuilderEnrollFundAccountFragment's flow navigator and presenter through static
 * methods that assign its fields directly, so both fields must be reachable from this package.
 */
package com.calravex.ui.cash.builder2.enroll.fundaccount;

import dagger.MembersInjector;

import app.flow.FlowNavigator;

public abstract class CashBuilderEnrollFundAccountFragmentMembersInjector implements MembersInjector {
  public static void injectFlowController(CashBuilderEnrollFundAccountFragment instance,
      FlowNavigator flowController) {
    instance.flowController = flowController;
  }

  public static void injectPresenter(CashBuilderEnrollFundAccountFragment instance,
      CashBuilderEnrollFundAccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
