package com.calravex.ui.fragments;

import app.autoloan.AutoLoanFiltersPresenter;

import createOverviewJ.FragmentInjector;

public abstract class LoanFilterSortFragmentInjector implements FragmentInjector {
    /**
     * Despite the generic method name, this sets only the fragment's presenter field.
     */
    public static void injectDependency(LoanFilterSortFragment target, AutoLoanFiltersPresenter dependency) {
        target.presenter = dependency;
    }
}
