package com.calravex.ui.cash.loadfunds.directdeposit.atomic.state.processing;

import inject.FragmentInjector;

public abstract class ProcessingFragmentInjector implements FragmentInjector {

    /**
     * Overwrites fragment.presenter. Calling it twice keeps only the last presenter.
     */
    public static void injectFragment(DirectDepositProcessingFragment fragment, DirectDepositProcessingPresenter presenter) {
        fragment.presenter = presenter;
    }
}
