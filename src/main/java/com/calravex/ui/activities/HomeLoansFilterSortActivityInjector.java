/*
 * Single static setter that stores a MortgagePresenter in HomeLoansFilterSortActivity's field
 * named injector, not in a field named presenter.
 */
package com.calravex.ui.activities;

import dagger.MembersInjector;

import app.mortgage.MortgagePresenter;

public abstract class HomeLoansFilterSortActivityInjector implements MembersInjector {
    public static void injectPresenter(HomeLoansFilterSortActivity fragment, MortgagePresenter presenter) {
        fragment.injector = presenter;
    }
}
