/*
 * Gives a CashDebugPanelFragment its ClientConfigurationManager by assigning the argument straight
 * to the fragment's clientConfigurationManager field.
 */
package com.calravex.ui.cash.debug;

import com.calravex.sdk.util.ClientConfigurationManager;

import dagger.MembersInjector;

public abstract class DebugPanelInjector implements MembersInjector {

    public static void injectFragment(CashDebugPanelFragment fragment, ClientConfigurationManager clientConfiguration) {
        fragment.clientConfigurationManager = clientConfiguration;
    }
}
