/*
 * Dagger members injector that fills the one injected field of DevToolsNetworkFragment:
 * injectMembers pulls a delegate from the provider and hands it to the static setter, which writes
 * the field directly. The static setter can also be called on its own to inject a fragment without
 * building this object.
 */
package com.calravex.devtools;

import com.calravex.devtools.delegate.DevToolsTextFormatDemoFeatureDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevToolsNetworkFragment_MembersInjector implements MembersInjector<DevToolsNetworkFragment> {
    /**
     * Queried once per injectMembers call, so each injected fragment gets whatever instance the
     * provider returns at that moment.
     */
    private final Provider<DevToolsTextFormatDemoFeatureDelegate> devToolsTextFormatDemoFeatureDelegateProvider;

    public DevToolsNetworkFragment_MembersInjector(Provider<DevToolsTextFormatDemoFeatureDelegate> devToolsTextFormatDemoFeatureDelegateProvider) {
        this.devToolsTextFormatDemoFeatureDelegateProvider = devToolsTextFormatDemoFeatureDelegateProvider;
    }

    public void injectMembers(DevToolsNetworkFragment devToolsNetworkFragment) {
        injectDevToolsTextFormatDemoFeatureDelegate(devToolsNetworkFragment, this.devToolsTextFormatDemoFeatureDelegateProvider.get());
    }

    public static MembersInjector<DevToolsNetworkFragment> create(Provider<DevToolsTextFormatDemoFeatureDelegate> devToolsTextFormatDemoFeatureDelegateProvider) {
        return new DevToolsNetworkFragment_MembersInjector(devToolsTextFormatDemoFeatureDelegateProvider);
    }

    public static void injectDevToolsTextFormatDemoFeatureDelegate(DevToolsNetworkFragment devToolsNetworkFragment, DevToolsTextFormatDemoFeatureDelegate devToolsTextFormatDemoFeatureDelegate) {
        devToolsNetworkFragment.devToolsTextFormatDemoFeatureDelegate = devToolsTextFormatDemoFeatureDelegate;
    }
}
