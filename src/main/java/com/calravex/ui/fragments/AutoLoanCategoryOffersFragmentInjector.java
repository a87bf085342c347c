package com.calravex.ui.fragments;

import com.calravex.ui.presenters.alvenex.AutoLoanCategoriesPresenter;

import createOverviewJ.FragmentInjector;

public abstract class AutoLoanCategoryOffersFragmentInjector implements FragmentInjector {
    /**
     * Stores the presenter in autoLoanPresenter, not in a field named presenter.
     */
    public static void injectPresenter(AutoLoanCategoryOffersFragment target, AutoLoanCategoriesPresenter dependency) {
        target.autoLoanPresenter = dependency;
    }
}
