package com.calravex.ui.cash.loadfunds.directdeposit.atomic.state.success;

import inject.FragmentInjector;

public abstract class SuccessFragmentInjector implements FragmentInjector {

    /**
     * Plain write to fragment.presenter, which must be visible from this package.
     */
    public static void injectFragment(DirectDepositSuccessFragment fragment, DirectDepositSuccessPresenter presenter) {
        fragment.presenter = presenter;
    }
}
