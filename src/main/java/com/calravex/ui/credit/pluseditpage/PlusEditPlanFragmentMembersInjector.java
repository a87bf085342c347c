/*
 * Sets a PlusEditPlanFragment's presenter field to the given presenter by a plain field
 * assignment.
 */
package com.calravex.ui.credit.pluseditpage;

import dagger.MembersInjector;

public abstract class PlusEditPlanFragmentMembersInjector implements MembersInjector {

  public static void injectPresenter(PlusEditPlanFragment instance, PlusEditPlanPresenter presenter) {
    instance.presenter = presenter;
  }
}
