/*
 * Stores a MortgageAboutPresenterFactory in the presenterFactory field of a MortgageAboutFragment,
 * so the fragment receives a factory rather than a built presenter.
 */
package com.calravex.ui.fragments;

import com.calravex.ui.presenters.mortgageabout.MortgageAboutPresenter;

import dagger.MembersInjector;

public abstract class MortgageAboutFragmentInjector implements MembersInjector {
    public static void injectPresenter(MortgageAboutFragment target,
                                       MortgageAboutPresenter.MortgageAboutPresenterFactory dependency) {
        target.presenterFactory = dependency;
    }
}
