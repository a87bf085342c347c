package com.calravex.ui.cash.dashboard.container;

import inject.FragmentInjector;

import broadcast.LocalBroadcastProvider;

public abstract class CashDashboardContainerInjector implements FragmentInjector {

    /**
     * Writes the provider into localBroadcastManager. That field must not be private, or this
     * static write from another class would not compile.
     */
    public static void injectFragment(CashDashboardContainerFragment fragment, LocalBroadcastProvider localbroadcastProvider) {
        fragment.localBroadcastManager = localbroadcastProvider;
    }

}
