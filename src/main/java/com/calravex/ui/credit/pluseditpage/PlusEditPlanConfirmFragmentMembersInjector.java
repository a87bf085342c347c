/*
 * Gives a PlusEditPlanConfirmFragment its presenter by assigning the fragment's presenter field
 * directly, with no null check.
 */
package com.calravex.ui.credit.pluseditpage;

import dagger.MembersInjector;

public abstract class PlusEditPlanConfirmFragmentMembersInjector implements MembersInjector {

  public static void injectPresenter(PlusEditPlanConfirmFragment instance,
      PlusEditPlanConfirmPresenter presenter) {
    instance.presenter = presenter;
  }
}
