/*
 * Stores a MortgageOffersPresenterFactory in the presenterFactory field of a
 * MortgageOffersFragment, so the fragment holds a factory and not a built presenter.
 */
package com.calravex.ui.fragments;

import com.calravex.ui.presenters.mortgageoffers.MortgageOffersPresenter;

import dagger.MembersInjector;

public abstract class MortgageOffersFragmentInjector implements MembersInjector {
    public static void injectPresenter(MortgageOffersFragment target,
                                       MortgageOffersPresenter.MortgageOffersPresenterFactory dependency) {
        target.presenterFactory = dependency;
    }
}
