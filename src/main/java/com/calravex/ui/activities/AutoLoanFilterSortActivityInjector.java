package com.calravex.ui.activities;

import app.autoloan.AutoLoanFiltersPresenter;

import createOverviewJ.FragmentInjector;

/**
 * Static setter that assigns the AutoLoanFiltersPresenter to the activity's presenter field.
 */
public abstract class AutoLoanFilterSortActivityInjector implements FragmentInjector {
    public static void injectPresenter(AutoLoanFilterSortActivity fragment, AutoLoanFiltersPresenter presenter) {
        fragment.presenter = presenter;
    }
}
