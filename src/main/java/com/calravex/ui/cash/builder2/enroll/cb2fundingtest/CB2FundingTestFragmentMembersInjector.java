/*
 * Sets a CB2FundingTestFragment's flow navigator and presenter by writing straight to its fields,
 * with one static method for each field.
 */
package com.calravex.ui.cash.builder2.enroll.cb2fundingtest;

import dagger.MembersInjector;

import app.flow.FlowNavigator;

public abstract class CB2FundingTestFragmentMembersInjector implements MembersInjector {
  /**
   * A later call overwrites the field, so the last injection wins.
   */
  public static void injectFlowController(CB2FundingTestFragment instance, FlowNavigator flowController) {
    instance.flowController = flowController;
  }

  public static void injectPresenter(CB2FundingTestFragment instance, CB2FundingTestPresenter presenter) {
    instance.presenter = presenter;
  }
}
