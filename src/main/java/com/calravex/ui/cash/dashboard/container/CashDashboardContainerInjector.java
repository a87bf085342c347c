/*
 * Hands a LocalBroadcastProvider to a CashDashboardContainerFragment by writing it straight into
 * the fragment's localBroadcastManager field.
 */
package com.calravex.ui.cash.dashboard.container;

import dagger.MembersInjector;

import broadcast.LocalBroadcastProvider;

public abstract class CashDashboardContainerInjector implements MembersInjector {

    public static void injectFragment(CashDashboardContainerFragment fragment, LocalBroadcastProvider localbroadcastProvider) {
        fragment.localBroadcastManager = localbroadcastProvider;
    }

}
