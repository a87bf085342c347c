/*
 * Sets the presenter field of a DirectDepositProcessingFragment to the given
 * DirectDepositProcessingPresenter, replacing any earlier value.
 */
package com.calravex.ui.cash.loadfunds.directdeposit.atomic.state.processing;

import dagger.MembersInjector;

public abstract class ProcessingFragmentInjector implements MembersInjector {

    public static void injectFragment(DirectDepositProcessingFragment fragment, DirectDepositProcessingPresenter presenter) {
        fragment.presenter = presenter;
    }
}
