/*
 * Sets a ManageExperimentsFragment's presenter field, taking a fresh value from the provider on
 * each injectMembers call.
 */
package com.calravex.devtools;

import dagger.internal.Provider;

import dagger.MembersInjector;

public final class ManageExperimentsFragment_MembersInjector implements MembersInjector {
  private final Provider<ManageExperimentsPresenter> presenterProvider;

  @Override
  public void injectMembers(Object instance) {
    // The Object overload casts, so any instance other than a ManageExperimentsFragment throws
    // ClassCastException.
    injectMembers((ManageExperimentsFragment) instance);
  }

  public void injectMembers(ManageExperimentsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  private ManageExperimentsFragment_MembersInjector(Provider<ManageExperimentsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(Provider<ManageExperimentsPresenter> presenterProvider) {
    return new ManageExperimentsFragment_MembersInjector(presenterProvider);
  }

  /**
   * Assigns the field directly, so the field must be visible from this package.
   */
  public static void injectPresenter(ManageExperimentsFragment instance, ManageExperimentsPresenter presenter) {
    instance.presenter = presenter;
  }
}
