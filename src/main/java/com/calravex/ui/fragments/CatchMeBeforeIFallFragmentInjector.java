/*
 * Assigns the given presenter to the fragment's presenter field with no check, so a null argument
 * leaves the field null.
 */
package com.calravex.ui.fragments;

import com.calravex.ui.presenters.alerts.CatchMeBeforeIFallPresenter;

import dagger.MembersInjector;

public abstract class CatchMeBeforeIFallFragmentInjector implements MembersInjector {

    public static void injectPresenter(CatchMeBeforeIFallFragment instance,
			CatchMeBeforeIFallPresenter presenter) {
        instance.presenter = presenter;
    }
}
