/*
 * Assigns the ViewModelFactory directly to the fragment's field, which therefore must not be
 * private; the fragment has no factory until this method has run.
 */
package com.calravex.ui.offers.personalloans.ui;

import com.calravex.ui.util.ViewModelFactory;

import dagger.MembersInjector;

public abstract class PersonalLoansOffersFragment_MembersInjector implements MembersInjector {
  public static void injectViewModelFactory(PersonalLoansOffersFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
