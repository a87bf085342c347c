/*
 * Produces LoanOfferDetailsViewModel instances for Dagger by taking a StringProvider from the
 * stored provider on each get() and passing it to the view model's constructor via newInstance.
 */
package com.calravex.ui.items.loanoffer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import providers.StringProvider;

public final class LoanOfferDetailsViewModel_Factory implements Factory {
    private final Provider stringProvider;

    @Override
    public LoanOfferDetailsViewModel get() {
        return newInstance((StringProvider) this.stringProvider.get());
    }

    private LoanOfferDetailsViewModel_Factory(Provider stringProvider) {
        this.stringProvider = stringProvider;
    }

    /**
     * The factory keeps the provider itself rather than a resolved value, so resolution is
     * deferred to each get().
     */
    public static LoanOfferDetailsViewModel_Factory create(Provider stringProvider) {
        return new LoanOfferDetailsViewModel_Factory(stringProvider);
    }

    public static LoanOfferDetailsViewModel newInstance(StringProvider stringProvider) {
        return new LoanOfferDetailsViewModel(stringProvider);
    }
}
