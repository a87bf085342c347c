/*
 * Sets the presenter field of a DirectDepositSuccessFragment to the given
 * DirectDepositSuccessPresenter, replacing any earlier value.
 */
package com.calravex.ui.cash.loadfunds.directdeposit.atomic.state.success;

import dagger.MembersInjector;

public abstract class SuccessFragmentInjector implements MembersInjector {

    public static void injectFragment(DirectDepositSuccessFragment fragment, DirectDepositSuccessPresenter presenter) {
        fragment.presenter = presenter;
    }
}
