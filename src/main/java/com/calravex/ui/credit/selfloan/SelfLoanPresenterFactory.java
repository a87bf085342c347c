/*
 * Dagger factory that builds a SelfLoanUseCase from four providers, which create wraps. Each get
 * call asks every provider for its value, casts each value to the expected type and passes them to
 * newInstance. So every get constructs a new use case object.
 */
package com.calravex.ui.credit.selfloan;

import dagger.internal.Factory;
import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerDelegate;

import dagger.internal.Provider;

import providers.StringProvider;

public final class SelfLoanPresenterFactory implements Factory {
    /**
     * Yields the StringProvider that the use case receives as its first argument.
     */
    private final Provider contextProvider;
    private final Provider configManagerProvider;
    private final Provider delegateProvider;
    private final Provider clientProvider;

    private SelfLoanPresenterFactory(Provider contextProvider, Provider configManagerProvider, Provider delegateProvider, Provider clientProvider) {
        this.contextProvider = contextProvider;
        this.configManagerProvider = configManagerProvider;
        this.delegateProvider = delegateProvider;
        this.clientProvider = clientProvider;
    }

    public static SelfLoanPresenterFactory create(Provider contextProvider, Provider configManagerProvider, Provider delegateProvider, Provider clientProvider) {
        return new SelfLoanPresenterFactory(contextProvider, configManagerProvider, delegateProvider, clientProvider);
    }

    /**
     * Builds the use case directly from resolved dependencies. get relies on it, and callers
     * already holding all four objects can call it without going through providers.
     */
    public static SelfLoanUseCase newInstance(StringProvider resource, ClientConfigurationManager configManager, PartnerDisclaimerDelegate partnerDisclaimerDelegate, HTTPRestClient client) {
        return new SelfLoanUseCase(resource, configManager, partnerDisclaimerDelegate, client);
    }

    @Override
    public SelfLoanUseCase get() {
        // The casts follow newInstance's parameter order; a provider that returns a different type
        // makes get throw ClassCastException.
        return newInstance((StringProvider)this.contextProvider.get(), (ClientConfigurationManager)this.configManagerProvider.get(), (PartnerDisclaimerDelegate)this.delegateProvider.get(), (HTTPRestClient)this.clientProvider.get());
    }
}
