/*
 * Stores a presenter factory, rather than a presenter instance, in the home-equity fragment's
 * presenterFactory field, even though the method is named injectPresenter.
 */
package com.calravex.ui.fragments;

import com.calravex.ui.presenters.mortgagahomeequity.MortgageHomeEquityPresenter;

import dagger.MembersInjector;

public abstract class MortgageHomeEquityFragmentInjector implements MembersInjector {

    public static void injectPresenter(MortgageHomeEquityFragment instance,
			MortgageHomeEquityPresenter.PresenterFactory presenterFactory) {
        instance.presenterFactory = presenterFactory;
    }
}
