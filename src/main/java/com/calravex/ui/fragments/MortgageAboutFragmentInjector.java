package com.calravex.ui.fragments;

import com.calravex.ui.presenters.mortgageabout.MortgageAboutPresenter;

import createOverviewJ.FragmentInjector;

public abstract class MortgageAboutFragmentInjector implements FragmentInjector {
    /**
     * Stores the factory itself, not a presenter instance, in presenterFactory.
     */
    public static void injectPresenter(MortgageAboutFragment target,
                                       MortgageAboutPresenter.MortgageAboutPresenterFactory dependency) {
        target.presenterFactory = dependency;
    }
}
