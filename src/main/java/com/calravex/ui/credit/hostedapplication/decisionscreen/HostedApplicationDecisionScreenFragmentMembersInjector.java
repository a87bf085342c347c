/*
 * Sets the decision screen fragment's viewModelFactory field to the given ViewModelFactory when
 * Dagger injects the fragment's members.
 */
package com.calravex.ui.credit.hostedapplication.decisionscreen;

import com.calravex.ui.util.ViewModelFactory;

import dagger.MembersInjector;

public abstract class HostedApplicationDecisionScreenFragmentMembersInjector implements MembersInjector {
    public static void injectViewModelFactory(HostedApplicationDecisionScreenFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
