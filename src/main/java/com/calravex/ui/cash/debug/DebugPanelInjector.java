package com.calravex.ui.cash.debug;

import com.calravex.sdk.util.ClientConfigurationManager;

import inject.FragmentInjector;

public abstract class DebugPanelInjector implements FragmentInjector {

    /**
     * Replaces any earlier clientConfigurationManager on the fragment. Nothing checks for null.
     */
    public static void injectFragment(CashDebugPanelFragment fragment, ClientConfigurationManager clientConfiguration) {
        fragment.clientConfigurationManager = clientConfiguration;
    }
}
