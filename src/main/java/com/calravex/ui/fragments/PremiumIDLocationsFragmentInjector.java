package com.calravex.ui.fragments;

import broadcast.LocalBroadcastProvider;

import injection.FragmentInjector;

public abstract class PremiumIDLocationsFragmentInjector implements FragmentInjector {

    /**
     * Stores the provider into a field named broadcastManager, not broadcastProvider.
     */
    public static void injectLocalBroadcastProvider(PremiumIDLocationsFragment instance,
			LocalBroadcastProvider broadcastProvider) {
        instance.broadcastManager = broadcastProvider;
    }
}
