/*
 * Sets the goals fragment's presenter field to the given goals presenter, with no checks,
 * replacing any earlier value.
 */
package com.calravex.ui.fragments;

import com.calravex.ui.presenters.goals.GoalsPresenter;

import dagger.MembersInjector;

public abstract class GoalsFragmentInjector implements MembersInjector {

    public static void injectPresenter(GoalsFragment instance,
			GoalsPresenter presenter) {
        instance.presenter = presenter;
    }
}
