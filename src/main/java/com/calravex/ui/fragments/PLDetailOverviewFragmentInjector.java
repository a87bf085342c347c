/*
 * Writes a ClientConfigurationManager into the clientConfig field of a PLDetailOverviewFragment
 * through one static setter.
 */
package com.calravex.ui.fragments;

import com.calravex.sdk.util.ClientConfigurationManager;

import dagger.MembersInjector;

public abstract class PLDetailOverviewFragmentInjector implements MembersInjector {
    public static void injectConfigManager(PLDetailOverviewFragment target, ClientConfigurationManager dependency) {
        target.clientConfig = dependency;
    }
}
