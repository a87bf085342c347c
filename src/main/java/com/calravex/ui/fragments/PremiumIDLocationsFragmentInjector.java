/*
 * Writes the local broadcast provider into a field named broadcastManager, not
 * localBroadcastProvider as the alert-list fragment names it.
 */
package com.calravex.ui.fragments;

import broadcast.LocalBroadcastProvider;

import dagger.MembersInjector;

public abstract class PremiumIDLocationsFragmentInjector implements MembersInjector {

    public static void injectLocalBroadcastProvider(PremiumIDLocationsFragment instance,
			LocalBroadcastProvider broadcastProvider) {
        instance.broadcastManager = broadcastProvider;
    }
}
