package com.calravex.ui.cash.loadfunds.directdeposit;

import inject.FragmentInjector;

public abstract class DirectDepositInjector implements FragmentInjector {

    /**
     * Sets the presenter field. A null presenter is stored without a check.
     */
    public static void injectFragment(DirectDepositFragment fragment, DirectDepositPresenter presenter) {
        fragment.presenter = presenter;
    }
}
