/*
 * Puts an AutoLoanFiltersPresenter into the presenter field of a LoanFilterSortFragment through
 * one static setter.
 */
package com.calravex.ui.fragments;

import app.autoloan.AutoLoanFiltersPresenter;

import dagger.MembersInjector;

public abstract class LoanFilterSortFragmentInjector implements MembersInjector {
    public static void injectDependency(LoanFilterSortFragment target, AutoLoanFiltersPresenter dependency) {
        target.presenter = dependency;
    }
}
