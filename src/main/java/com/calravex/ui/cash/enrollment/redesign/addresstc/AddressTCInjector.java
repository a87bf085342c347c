package com.calravex.ui.cash.enrollment.redesign.addresstc;

import inject.FragmentInjector;

public abstract class AddressTCInjector implements FragmentInjector {

    /**
     * Overwrites fragment.presenter. A null argument is stored without a check.
     */
    public static void injectPresenter(CashOnlyAddressTCFragment fragment, CashOnlyAddressTCPresenter presenter) {
        fragment.presenter = presenter;
    }
}
