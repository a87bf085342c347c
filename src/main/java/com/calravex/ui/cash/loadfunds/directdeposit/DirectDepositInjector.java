/*
 * Assigns a DirectDepositPresenter to a DirectDepositFragment's presenter field through the single
 * static injectFragment method.
 */
package com.calravex.ui.cash.loadfunds.directdeposit;

import dagger.MembersInjector;

public abstract class DirectDepositInjector implements MembersInjector {

    public static void injectFragment(DirectDepositFragment fragment, DirectDepositPresenter presenter) {
        fragment.presenter = presenter;
    }
}
