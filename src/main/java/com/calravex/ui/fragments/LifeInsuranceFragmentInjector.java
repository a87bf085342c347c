/*
 * Supplies a life-insurance fragment with its client configuration manager through one direct
 * field write; this class sets no other dependency on that fragment.
 */
package com.calravex.ui.fragments;

import com.calravex.sdk.util.ClientConfigurationManager;

import dagger.MembersInjector;

public abstract class LifeInsuranceFragmentInjector implements MembersInjector {

    public static void injectClientConfigurationManager(LifeInsuranceFragment instance,
			ClientConfigurationManager clientConfigurationManager) {
        instance.clientConfigurationManager = clientConfigurationManager;
    }
}
