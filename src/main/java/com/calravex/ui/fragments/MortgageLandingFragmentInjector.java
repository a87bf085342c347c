/*
 * Assigns the mortgage landing presenter to the landing fragment's presenter field; the value is
 * stored as given and replaces any earlier one.
 */
package com.calravex.ui.fragments;

import com.calravex.ui.presenters.mortgagelanding.MortgageLandingPresenter;

import dagger.MembersInjector;

public abstract class MortgageLandingFragmentInjector implements MembersInjector {

    public static void injectPresenter(MortgageLandingFragment instance,
			MortgageLandingPresenter presenter) {
        instance.presenter = presenter;
    }
}
