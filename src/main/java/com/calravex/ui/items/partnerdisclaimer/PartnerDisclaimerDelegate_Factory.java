package com.calravex.ui.items.partnerdisclaimer;

import com.calravex.sdk.util.ClientConfigurationManager;

import dagger.internal.c;

import providers.StringProvider;

public final class PartnerDisclaimerDelegate_Factory implements c {
    private final c clientConfigurationManagerProvider;
    private final c stringProvider;

    @Override
    public PartnerDisclaimerDelegate get() {
        // Arguments follow newInstance's order, with the configuration manager first and strings
        // second. Both lookups run on every get(), and a result of the wrong type throws
        // ClassCastException here.
        return newInstance((ClientConfigurationManager) this.clientConfigurationManagerProvider.get(), (StringProvider) this.stringProvider.get());
    }

    private PartnerDisclaimerDelegate_Factory(c clientConfigurationManagerProvider, c stringProvider) {
        this.clientConfigurationManagerProvider = clientConfigurationManagerProvider;
        this.stringProvider = stringProvider;
    }

    public static PartnerDisclaimerDelegate_Factory create(c clientConfigurationManagerProvider, c stringProvider) {
        return new PartnerDisclaimerDelegate_Factory(clientConfigurationManagerProvider, stringProvider);
    }

    public static PartnerDisclaimerDelegate newInstance(ClientConfigurationManager clientConfigurationManager, StringProvider stringProvider) {
        return new PartnerDisclaimerDelegate(clientConfigurationManager, stringProvider);
    }
}
