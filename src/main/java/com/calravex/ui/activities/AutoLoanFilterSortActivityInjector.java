/*
 * Single static setter that places an AutoLoanFiltersPresenter into AutoLoanFilterSortActivity's
 * presenter field, overwriting any earlier value.
 */
package com.calravex.ui.activities;

import app.autoloan.AutoLoanFiltersPresenter;

import dagger.MembersInjector;

public abstract class AutoLoanFilterSortActivityInjector implements MembersInjector {
    public static void injectPresenter(AutoLoanFilterSortActivity fragment, AutoLoanFiltersPresenter presenter) {
        fragment.presenter = presenter;
    }
}
