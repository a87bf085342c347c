/*
 * Dagger member injection: injectPresenter assigns the given presenter directly to the fragment's
 * presenter field, replacing any earlier value.
 */
package com.calravex.ui.credit.reactivate;

import dagger.MembersInjector;

public abstract class PremiumReactivateCancelPendingInjector implements MembersInjector {
    public static void injectPresenter(final PremiumReactivateCancelPendingFragment fragment, final PremiumReactivateCancelPendingPresenter presenter) {
        fragment.presenter = presenter;
    }
}
