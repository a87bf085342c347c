/*
 * Writes the given CashOnlyAddressTCPresenter into a CashOnlyAddressTCFragment's presenter field,
 * replacing whatever it held before.
 */
package com.calravex.ui.cash.enrollment.redesign.addresstc;

import dagger.MembersInjector;

public abstract class AddressTCInjector implements MembersInjector {

    public static void injectPresenter(CashOnlyAddressTCFragment fragment, CashOnlyAddressTCPresenter presenter) {
        fragment.presenter = presenter;
    }
}
