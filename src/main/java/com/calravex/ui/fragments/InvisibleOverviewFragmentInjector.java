/*
 * Stores the invisible-overview presenter in the matching fragment's presenter field by direct
 * assignment; any earlier value is replaced.
 */
package com.calravex.ui.fragments;

import com.calravex.ui.presenters.invisible.overview.InvisibleOverviewPresenter;

import dagger.MembersInjector;

public abstract class InvisibleOverviewFragmentInjector implements MembersInjector {

    public static void injectPresenter(InvisibleOverviewFragment instance,
			InvisibleOverviewPresenter presenter) {
        instance.presenter = presenter;
    }
}
