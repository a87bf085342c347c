/*
 * Stores the invisible-offers presenter in the matching fragment's presenter field by direct
 * assignment; any earlier value is replaced.
 */
package com.calravex.ui.fragments;

import com.calravex.ui.presenters.invisible.offers.InvisibleOffersPresenter;

import dagger.MembersInjector;

public abstract class InvisibleOffersFragmentInjector implements MembersInjector {

    public static void injectPresenter(InvisibleOffersFragment instance,
			InvisibleOffersPresenter presenter) {
        instance.presenter = presenter;
    }
}
