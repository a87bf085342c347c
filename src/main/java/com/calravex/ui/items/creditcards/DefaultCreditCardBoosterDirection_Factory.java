package com.calravex.ui.items.creditcards;

import com.calravex.sdk.util.RestClient;

import dagger.internal.c;

/**
 * get() always returns a new DefaultCreditCardBoosterDirection. The restClientProvider value is
 * cast to RestClient, so any other type throws ClassCastException.
 */
public final class DefaultCreditCardBoosterDirection_Factory implements c {
    private final c restClientProvider;

    @Override
    public DefaultCreditCardBoosterDirection get() {
        return newInstance((RestClient) this.restClientProvider.get());
    }

    private DefaultCreditCardBoosterDirection_Factory(c restClientProvider) {
        this.restClientProvider = restClientProvider;
    }

    public static DefaultCreditCardBoosterDirection_Factory create(c restClientProvider) {
        return new DefaultCreditCardBoosterDirection_Factory(restClientProvider);
    }

    public static DefaultCreditCardBoosterDirection newInstance(RestClient restClient) {
        return new DefaultCreditCardBoosterDirection(restClient);
    }
}
