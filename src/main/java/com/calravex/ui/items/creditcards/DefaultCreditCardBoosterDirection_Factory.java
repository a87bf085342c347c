/*
 * Supplies DefaultCreditCardBoosterDirection objects to Dagger; each get() fetches a RestClient
 * from the stored provider and constructs a fresh direction around it through newInstance.
 */
package com.calravex.ui.items.creditcards;

import com.calravex.sdk.util.RestClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultCreditCardBoosterDirection_Factory implements Factory {
    private final Provider restClientProvider;

    @Override
    public DefaultCreditCardBoosterDirection get() {
        return newInstance((RestClient) this.restClientProvider.get());
    }

    private DefaultCreditCardBoosterDirection_Factory(Provider restClientProvider) {
        this.restClientProvider = restClientProvider;
    }

    public static DefaultCreditCardBoosterDirection_Factory create(Provider restClientProvider) {
        return new DefaultCreditCardBoosterDirection_Factory(restClientProvider);
    }

    /**
     * Callable without a factory instance when a RestClient is already available, bypassing the
     * provider entirely.
     */
    public static DefaultCreditCardBoosterDirection newInstance(RestClient restClient) {
        return new DefaultCreditCardBoosterDirection(restClient);
    }
}
