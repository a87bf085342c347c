/*
 * Injects the HostedApplicationPresenter into a HostedApplicationFragment's presenter field,
 * replacing any earlier value, when Dagger populates the fragment.
 */
package com.calravex.ui.credit.hostedapplication;

import dagger.MembersInjector;

public abstract class HostedApplicationFragmentMembersInjector implements MembersInjector {
    public static void injectPresenter(HostedApplicationFragment hostedApplicationFragment, HostedApplicationPresenter hostedApplicationPresenter) {
        hostedApplicationFragment.presenter = hostedApplicationPresenter;
    }
}
