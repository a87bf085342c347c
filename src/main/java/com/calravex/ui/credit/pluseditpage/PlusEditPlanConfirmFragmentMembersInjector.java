package com.calravex.ui.credit.pluseditpage;

import injection.FragmentInjector;

public abstract class PlusEditPlanConfirmFragmentMembersInjector implements FragmentInjector {

  /**
   * Assigns the presenter field directly; the fragment must keep that field accessible from this
   * package.
   */
  public static void injectPresenter(PlusEditPlanConfirmFragment instance,
      PlusEditPlanConfirmPresenter presenter) {
    instance.presenter = presenter;
  }
}
