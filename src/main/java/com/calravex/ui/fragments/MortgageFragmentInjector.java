/*
 * Despite the class name, the setter targets a home-loan filter-sort fragment and stores a
 * mortgage presenter in its presenter field.
 */
package com.calravex.ui.fragments;

import dagger.MembersInjector;

import app.mortgage.MortgagePresenter;

public abstract class MortgageFragmentInjector implements MembersInjector {

    public static void injectDependency(HomeLoanFilterSortFragment instance, MortgagePresenter mortgagePresenter) {
        instance.presenter = mortgagePresenter;
    }
}
