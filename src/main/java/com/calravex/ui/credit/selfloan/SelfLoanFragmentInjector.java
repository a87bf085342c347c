/*
 * Dagger member injection: injectPresenter stores the given ViewModelFactory in the fragment's
 * viewModelFactory field, replacing any earlier value.
 */
package com.calravex.ui.credit.selfloan;

import dagger.MembersInjector;

import com.calravex.ui.util.ViewModelFactory;

public abstract class SelfLoanFragmentInjector implements MembersInjector {

    public static void injectPresenter(SelfLoanFragment fragment, ViewModelFactory presenterFactory) {
        fragment.viewModelFactory = presenterFactory;
    }
}
