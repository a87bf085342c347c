package com.calravex.ui.cash.multiaccount;

import app.inject.FragmentInjector;

public abstract class MultiAccountMembersInjector implements FragmentInjector {
    /**
     * Stores the presenter on the fragment as given, with no null check.
     */
    public static void injectPresenter(CashMultiAccountFragment instance, CashMultiAccountPresenter presenter) {
        instance.presenter = presenter;
    }
}
