/*
 * Holds only a static setter that stores a ClientConfigurationManager in a
 * LegacyApplicationFragment's field; being abstract, the class cannot itself be instantiated.
 */
package com.calravex.ui.login.legacyapplication;

import com.calravex.sdk.util.ClientConfigurationManager;

import dagger.MembersInjector;

public abstract class LegacyApplicationFragment_MembersInjector implements MembersInjector {
    public static void injectClientConfigurationManager(LegacyApplicationFragment legacyApplicationFragment, ClientConfigurationManager clientConfigurationManager) {
        legacyApplicationFragment.clientConfigurationManager = clientConfigurationManager;
    }
}
