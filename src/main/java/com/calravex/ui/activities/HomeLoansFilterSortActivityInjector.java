package com.calravex.ui.activities;

import createOverviewJ.FragmentInjector;

import app.mortgage.MortgagePresenter;

/**
 * The MortgagePresenter is stored in the activity's injector field.
 */
public abstract class HomeLoansFilterSortActivityInjector implements FragmentInjector {
    public static void injectPresenter(HomeLoansFilterSortActivity fragment, MortgagePresenter presenter) {
        fragment.injector = presenter;
    }
}
