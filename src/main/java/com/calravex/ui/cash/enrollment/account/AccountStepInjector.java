package com.calravex.ui.cash.enrollment.account;

import dagger.MembersInjector;

public abstract class AccountStepInjector implements MembersInjector {

    /**
     * Targets WelvoNexAddressFragment, whose presenter field must be reachable from this
     * package.
     */
    public static void injectPresenter(WelvoNexAddressFragment fragment, WelvoNexStepAccountPresenter presenter) {
        fragment.presenter = presenter;
    }
}
