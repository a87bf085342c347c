package com.calravex.ui.credit.reactivate;

import inject.FragmentInjector;

public abstract class PremiumReactivateCancelPendingInjector implements FragmentInjector {
    /**
     * Sets the fragment's presenter field directly, replacing any presenter already assigned.
     */
    public static void injectPresenter(final PremiumReactivateCancelPendingFragment fragment, final PremiumReactivateCancelPendingPresenter presenter) {
        fragment.presenter = presenter;
    }
}
