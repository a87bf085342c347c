package com.calravex.ui.cash.enrollment.account;

import inject.FragmentInjector;

public abstract class AccountStepInjector implements FragmentInjector {

    /**
     * Targets WelvoNexAddressFragment, whose presenter field must be reachable from this
     * package.
     */
    public static void injectPresenter(WelvoNexAddressFragment fragment, WelvoNexStepAccountPresenter presenter) {
        fragment.presenter = presenter;
    }
}
