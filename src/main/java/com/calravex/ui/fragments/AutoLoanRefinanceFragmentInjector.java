/*
 * Gives an auto-loan refinance fragment its presenter, of the auto-loan offers presenter type, by
 * assigning it to the fragment's presenter field.
 */
package com.calravex.ui.fragments;

import app.alvenex.AutoLoanOffersPresenter;

import dagger.MembersInjector;

public abstract class AutoLoanRefinanceFragmentInjector implements MembersInjector {

    public static void injectDependency(AutoLoanRefinanceFragment instance,
			AutoLoanOffersPresenter autoLoanOffersPresenter) {
        instance.presenter = autoLoanOffersPresenter;
    }
}
