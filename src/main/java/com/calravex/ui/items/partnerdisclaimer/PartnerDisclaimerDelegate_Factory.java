/*
 * Creates PartnerDisclaimerDelegate instances for Dagger from two held providers: get() resolves a
 * ClientConfigurationManager and then a StringProvider, and newInstance passes them to the
 * delegate's constructor, so every get() returns a new delegate.
 */
package com.calravex.ui.items.partnerdisclaimer;

import com.calravex.sdk.util.ClientConfigurationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import providers.StringProvider;

public final class PartnerDisclaimerDelegate_Factory implements Factory {
    private final Provider clientConfigurationManagerProvider;
    private final Provider stringProvider;

    @Override
    public PartnerDisclaimerDelegate get() {
        // Argument order must match the newInstance signature; the two providers are cast to
        // different types, so swapping them would fail at runtime with ClassCastException.
        return newInstance((ClientConfigurationManager) this.clientConfigurationManagerProvider.get(), (StringProvider) this.stringProvider.get());
    }

    private PartnerDisclaimerDelegate_Factory(Provider clientConfigurationManagerProvider, Provider stringProvider) {
        this.clientConfigurationManagerProvider = clientConfigurationManagerProvider;
        this.stringProvider = stringProvider;
    }

    public static PartnerDisclaimerDelegate_Factory create(Provider clientConfigurationManagerProvider, Provider stringProvider) {
        return new PartnerDisclaimerDelegate_Factory(clientConfigurationManagerProvider, stringProvider);
    }

    public static PartnerDisclaimerDelegate newInstance(ClientConfigurationManager clientConfigurationManager, StringProvider stringProvider) {
        return new PartnerDisclaimerDelegate(clientConfigurationManager, stringProvider);
    }
}
