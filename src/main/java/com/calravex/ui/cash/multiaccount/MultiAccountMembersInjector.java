/*
 * Static helper that assigns a presenter directly to the fragment's field, so that field must be
 * visible within this package.
 */
package com.calravex.ui.cash.multiaccount;

import dagger.MembersInjector;

public abstract class MultiAccountMembersInjector implements MembersInjector {
    public static void injectPresenter(CashMultiAccountFragment instance, CashMultiAccountPresenter presenter) {
        instance.presenter = presenter;
    }
}
