package com.calravex.ui.credit.hostedapplication;

import injection.Injector;

public abstract class HostedApplicationFragmentMembersInjector implements Injector {
    /**
     * Assigns the presenter field directly, replacing any earlier value without checks.
     */
    public static void injectPresenter(HostedApplicationFragment hostedApplicationFragment, HostedApplicationPresenter hostedApplicationPresenter) {
        hostedApplicationFragment.presenter = hostedApplicationPresenter;
    }
}
